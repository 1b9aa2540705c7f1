package cn.quadavan.module_travel.ui.activity.order

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.changeToPrice
import cn.quadavan.library_common.utils.parseTimeMillis
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dialog.showPassengerSelectDialog
import cn.quadavan.library_common.ext.gone
import ext.showMessageDialog
import cn.quadavan.library_common.ext.visible
import router.startRoute

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener {

    private var arrangeType = 1
    private var modifyType: Int = 0
    private var changePassenger: OrderPassenger? = null

    private lateinit var orderDetail: SingleOrderDetailBean
    private var oneDayTourInfo: OneDayTourInfoBean? = null
    private var orderPassengerList: MutableList<OrderPassenger> = mutableListOf()

    //跳转时携带的服务tab，10为一日游
    @Autowired
    lateinit var optionTab: OrderOptionMenu


    private fun setOneDayTourInfo() {
        if (oneDayTourInfo == null) {
            mVB.tvTourTitle.gone()
            mVB.llTravelAgencyInfo.gone()
        } else {
            mVB.tvTourTitle.visible()
            mVB.llTravelAgencyInfo.visible()
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            mVB.tvTourTitle.text = oneDayTourInfo!!.title
            mVB.tvTravelAgencyName.text = oneDayTourInfo!!.travelAgencyName
            mVB.tvTravelAgencyScore.text = "5.0"
            mVB.tvServiceProvider.text = "该产品由" + oneDayTourInfo!!.travelAgencyName + "提供服务"
        }
        // The travel plan is set up whether or not tour info exists.
        setTravelPlan()

        // optionTab is filled only when the route supplies it, so it is checked before it is read.
        if (::optionTab.isInitialized && optionTab.tabId == 10) {
            initOptionItemClick(optionTab)
        }
    }



    //设置修改订单类型的状态
    private fun setOrderModifyStatus() {
        // Any other modifyType does nothing.
        when (modifyType) {
            1 -> {
                initChangeTicketDialog()
            }

            2 -> {
                startRoute(
                    "/module_travel/travel_change_address",
                    mapOf(
                        Pair(
                            "orderDetail",
                            orderDetail
                        )
                    )
                )
            }

            3 -> {
                val paramMap = mutableMapOf<String, Int>()
                paramMap["arrangeType"] = arrangeType;
                paramMap["formType"] =
                    6
                startRoute(
                    "/module_home/passenger", paramMap
                )
            }

            4 -> {
                //选择要更换的乘客，协议签字人不可更换
                showPassengerSelectDialog(
                    if (orderDetail.seatTotalNum > 9) 1 else 0,
                    mContext,
                    orderPassengerList
                ) { orderPassenger ->
                    if (orderDetail.orderAgreements != null
                        && orderDetail.orderAgreements!![0].agreementUserName == orderPassenger.passengerName
                    ) {
                        showMessageDialog(mContext, message = "协议签字人不可更换", cancelText = "")
                        return@showPassengerSelectDialog
                    }
                    // This is set only after the signer check passes, so a refused pick keeps the
                    // earlier value.
                    changePassenger = orderPassenger
                    startRoute(
                        "/module_home/passenger", mapOf(
                            Pair("arrangeType", arrangeType),
                            Pair("formType", 5),
                            Pair("seatNum", 1),
                            Pair("isSetChildSeat", orderPassenger.seatType == 2)
                        )
                    )
                }
            }
        }
    }

    //设置行程布局的显示
    private fun setTravelPlan() {
        val orderDetail = this.orderDetail
        if (orderDetail.scheduling.isEmpty()) {
            mVB.llTravelPlan.gone()
        } else if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum <= 9) {
            //拼车小车：出发前3小时内且已有主驾司机时才显示行程
            val mainDriver = orderDetail.scheduling[0].mainInfo?.mainDriver ?: ""
            // 10800000 ms is 3 hours, so showTime is the departure time minus 3 hours. The current
            // time comes from the order's server timestamp, not from the device clock.
            val showTime = parseTimeMillis(
                orderDetail.orderArgSectionDetails[0].departureTime,
                "yyyy-MM-dd HH:mm:ss"
            ) - 10800000L
            if (parseTimeMillis(orderDetail.timestamp, "yyyy-MM-dd HH:mm:ss") >= showTime
                && mainDriver.isNotEmpty()
            ) {
                mVB.llTravelPlan.visible()
                showTravelPlanView()
            } else {
                mVB.llTravelPlan.gone()
            }
        } else {
            mVB.llTravelPlan.visible()
            showTravelPlanView()
        }
    }

    //设置附加服务（餐食、住宿）布局
    private fun setTourAddedServiceView() {
        val orderDetail = this.orderDetail

        val diningCostItem = getOrderCostItemByCode("dining_order_fee")
        if (diningCostItem != null && diningCostItem.itemOtherInfo.diningOrderNum != 0) {
            mVB.tvMealInfo.visible()
            val addedDiningService =
                "含餐食(仅昆明 ${
                    diningCostItem.itemOtherInfo
                        .diningPrice.changeToPrice()
                }/份x${diningCostItem.itemOtherInfo.diningOrderNum})"
            val spannable = SpannableString(addedDiningService)
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_F12F2F)),
                1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mVB.tvMealInfo.text = spannable
        } else {
            mVB.tvMealInfo.gone()
        }

        val roomCostItem = getOrderCostItemByCode("room_order_fee")
        if (roomCostItem != null && roomCostItem.itemOtherInfo.roomOrderNum != 0) {
            mVB.tvHotelInfo.visible()
            val addedRoomService =
                "含住宿(${orderDetail.orderArgSectionDetails[0].endStationName}一晚 ${
                    roomCostItem
                        .itemOtherInfo.roomPrice.changeToPrice()
                }/间x${roomCostItem.itemOtherInfo.roomOrderNum})"
            val spannable = SpannableString(addedRoomService)
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_F12F2F)),
                1,
                orderDetail.orderArgSectionDetails[0].endStationName.length + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mVB.tvHotelInfo.text = spannable
        } else {
            mVB.tvHotelInfo.gone()
        }

        // The section is shown when at least one of the meal or hotel lines above is visible.
        if (diningCostItem != null && diningCostItem.itemOtherInfo.diningOrderNum != 0
            || roomCostItem != null && roomCostItem.itemOtherInfo.roomOrderNum != 0
        ) {
            mVB.llAddedService.visible()
        } else {
            mVB.llAddedService.gone()
        }
    }
}
