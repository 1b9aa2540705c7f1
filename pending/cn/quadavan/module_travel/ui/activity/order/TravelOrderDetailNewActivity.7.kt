package cn.quadavan.module_travel.ui.activity.order

import orderview.CarShareMatchProgressHelper
import orderview.ItineraryPlanViewHelper
import timer.CodeCountDownTimer
import feedback.FeedbackQuestionAdapter
import cn.quadavan.library_common.utils.UiUtils
import area.SectionAreaHelper
import cn.quadavan.library_common.cache.SectionAreaCache
import orderadapter.OrderSectionDetailAdapter
import android.text.Html
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogItineraryNoticeBinding
import cn.quadavan.module_travel.databinding.TravelLayoutCarShareMatchProgressBinding
import cn.quadavan.module_travel.databinding.TravelLayoutItineraryPlanBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(),
    View.OnClickListener {

    /**
     * Injected by ARouter from the route extras and may stay uninitialized. Check isInitialized
     * before reading it.
     */
    @Autowired
    lateinit var optionTab: OrderOptionMenu

    private lateinit var orderDetail: SingleOrderDetailBean
    private var orderPassengerList = mutableListOf<OrderPassenger>()

    //订单区间明细
    private lateinit var orderSectionDetailAdapter: OrderSectionDetailAdapter


    //支付金额
    private var payTotalPrice = 0
    /**
     * Built from the first section in setViewData and null before that.
     */
    private var startArea: AreaBean? = null
    private var endArea: AreaBean? = null

    /**
     * Set to 20 for CAR_SHARE orders and 1 otherwise.
     */
    private var arrangeType = 1
    /**
     * Controls whether the itinerary notice may still pop up on this activity instance.
     */
    private var isNoticeOnlyShow = true
    private var prepaymentTypeId = 1 //付款类型

    // ========== 数据加载 ==========

    private fun setViewData() {
        val binding = mVB
        // Every branch below reads orderArgSectionDetails[0], so the order must carry at least one
        // section. An empty list throws IndexOutOfBoundsException here.
        val orderDetail = orderDetail

        //判断是否为包车的订单
        arrangeType = if (orderDetail.orderBusinessType == "CAR_SHARE") 20 else 1

        //处理区间信息
        startArea = AreaBean(
            orderDetail.orderArgSectionDetails[0].startAreaId,
            orderDetail.orderArgSectionDetails[0].startStationName
        )
        endArea = AreaBean(
            orderDetail.orderArgSectionDetails[0].endAreaId,
            orderDetail.orderArgSectionDetails[0].endStationName
        )

        // With no cached JSON, the areas keep only the id and station name from the first section.
        val resourceJson = SectionAreaCache.cachedJson()

        if (resourceJson.isNotEmpty()) {
            val resource = Gson().fromJson(resourceJson, SectionAreaBean::class.java)
            // Both areas are assigned just above, so they are non-null here.
            SectionAreaHelper.applySectionArea(resource, startArea!!)
            SectionAreaHelper.applySectionArea(resource, endArea!!)
        }

        // ---------- 初始化倒计时 ----------
        if (orderDetail.finalOrderStates == 1) {
            // The countdown starts only for unpaid orders (state 1).
            initWaitPayCountDownTimer(orderDetail.autoCancelTime)
        }

        //待服务订单,显示通知
        if (orderDetail.finalOrderStates == 2) {
            //是否已经确认的订单
            if (orderDetail.orderConfirmTime * 1000 > CommonUtils.parseTime(
                    orderDetail.timestamp,
                    "yyyy-MM-dd HH:mm:ss"
                )
            ) {
                //显示确认单dialog
                showTravelConfirmOrderDialog()
            } else {
                //首次进入后只弹出一次
                val isShow = isNoticeOnlyShow
                // Reached only when the confirm time, in seconds scaled to ms, is not after the
                // order timestamp. The flag limits the notice to one showing per activity
                // instance. CAR_SHARE orders above nine seats never get it.
                if (isShow && (orderDetail.orderBusinessType != "CAR_SHARE" || orderDetail.seatTotalNum <= 9)) {
                    val mContext = mContext

                    //导航
                    val navigateAddressClickCallback = { _: Int -> }

                    //查看车位置
                    val vehicleGpsCallback = { _: Int -> }

                    //温馨提示dialog
                    val dialog = UiUtils.createDialog(mContext, 0.9)
                    val noticeBinding = TravelDialogItineraryNoticeBinding.inflate(dialog.layoutInflater)
                    dialog.setContentView(noticeBinding.root)

                    //row 1--- 匹配进度
                    if (orderDetail.orderBusinessType == "CAR_SHARE" && (orderDetail.finalOrderStates == 2 || orderDetail.finalOrderStates == 3)) {
                        // This code only runs in state 2, so only the business type decides
                        // whether the progress row shows.
                        UiUtils.setVisible(noticeBinding.llCarShareMatchProgress)
                        val carShareProgressBinding =
                            TravelLayoutCarShareMatchProgressBinding.inflate(dialog.layoutInflater)
                        // Null is passed where the page header passes tvOrderStatus, because the
                        // dialog has no status text to update.
                        CarShareMatchProgressHelper.bind(
                            mContext,
                            null,
                            carShareProgressBinding,
                            noticeBinding.llCarShareMatchProgress,
                            orderDetail,
                        )
                    } else {
                        UiUtils.setGone(noticeBinding.llCarShareMatchProgress)
                    }

                    //row 2---- 订单信息(车型、起点终点、出发日期、预估费用 乘客)
                    if (orderDetail.orderBusinessType == "CAR_SHARE") {
                        UiUtils.setGone(noticeBinding.llTravelOrderInfo)
                        UiUtils.setVisible(noticeBinding.llCarShareOrderInfo)

                        // Only CAR_SHARE reaches this branch, so the first label is always the one
                        // shown. The same holds for the "预计" prefix below.
                        val carBusinessType = when (orderDetail.orderBusinessType) {
                            "CAR_SHARE" -> "委托拼坐包车"
                            "ICT" -> "城际网约车"
                            "BUS" -> "定制客运"
                            else -> "星程网约车"
                        }
                        noticeBinding.tvCarShareType.text = carBusinessType
                        noticeBinding.tvCarShareStartStation.text =
                            orderDetail.orderArgSectionDetails[0].startStationName
                        noticeBinding.tvCarShareEndStation.text =
                            orderDetail.orderArgSectionDetails[0].endStationName
                        val carShareDepartureText = (if (orderDetail.orderBusinessType == "CAR_SHARE") "预计" else "") + UiUtils.formatDepartureDate(
                            orderDetail.orderArgSectionDetails[0].departureTime
                        ) + "出发"
                        noticeBinding.tvCarShareDeparture.text =
                            carShareDepartureText
                        noticeBinding.tvCarSharePrice.text =
                            "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"

                    } else {
                        UiUtils.setVisible(noticeBinding.llTravelOrderInfo)
                        UiUtils.setGone(noticeBinding.llCarShareOrderInfo)

                        val displayTime = UiUtils.formatDepartureDate(orderDetail.orderArgSectionDetails[0].departureTime) + "出发"
                        noticeBinding.tvTravelDeparture.text = displayTime
                        noticeBinding.tvTravelPrice.text =
                            "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"

                        //设置网约车的乘客列表
                        val ordinaryPassengerLayoutManager = FlexboxLayoutManager(
                            mContext,
                            FlexDirection.ROW,
                            FlexWrap.WRAP
                        )
                        noticeBinding.rvPassenger.layoutManager =
                            ordinaryPassengerLayoutManager

                        val ordinaryPassengerAdapter = FeedbackQuestionAdapter(25)
                        ordinaryPassengerAdapter.setList(orderDetail.orderArgSectionDetails[0].orderDetailPassengers)
                        noticeBinding.rvPassenger.adapter = ordinaryPassengerAdapter

                        //设置座位信息
                        val seatInfo = when (orderDetail.seatTotalNum) {
                            // Any seat count other than 5, 7 or 9 falls through to the coach
                            // label, for example 12 gives "12座大巴".
                            5 -> "五座轿车"
                            7 -> "七座商务车"
                            9 -> "九座商务车"
                            else -> "${orderDetail.seatTotalNum}座大巴"
                        }
                        noticeBinding.tvSeatInfo.text = seatInfo
                    }

                    //row 3---温馨提示
                    val noticeContent = Html.fromHtml(
                        "<font color = '#4883F8'>尊敬的乘客您好，为避免造成延误，请合理安排自己的时间进行乘车，注意自己的行程安排；" + "</font>" +
                                "<font color = '#FF2D55'>未安排主线、分流的出发前2小时安排驾驶员。</font>"
                    )
                    noticeBinding.tvNoticeContent.text = noticeContent

                    //row 4--行程安排
                    if (orderDetail.scheduling.isEmpty()) {
                        UiUtils.setGone(noticeBinding.llTravelPlan)
                    } else if (orderDetail.orderBusinessType == "CAR_SHARE") {

                        // A missing main info or driver becomes an empty string, which keeps the
                        // plan hidden.
                        val mainDriver = orderDetail.scheduling[0].mainInfo?.mainDriver ?: ""
                        // Threshold is three hours before departure. For a 10:00:00 departure it
                        // is 07:00:00. The plan shows once the order timestamp reaches that point
                        // and a main driver is set.
                        val departureTime = CommonUtils.parseTime(
                            orderDetail.orderArgSectionDetails[0].departureTime,
                            "yyyy-MM-dd HH:mm:ss"
                        ) - (3 * 60 * 60 * 1000)
                        //安排主线--三小时内才显示行程单
                        if (CommonUtils.parseTime(
                                orderDetail.timestamp,
                                "yyyy-MM-dd HH:mm:ss"
                            ) >= departureTime && mainDriver.isNotEmpty()
                        ) {
                            UiUtils.setVisible(noticeBinding.llTravelPlan)
                            val itineraryPlanBinding =
                                TravelLayoutItineraryPlanBinding.inflate(dialog.layoutInflater)
                            ItineraryPlanViewHelper.bindPlan(
                                mContext, 1,
                                itineraryPlanBinding, noticeBinding.llTravelPlan, orderDetail,
                                tripInformation = "",
                                { tag -> navigateAddressClickCallback(1) },
                                { tag -> vehicleGpsCallback(1) }
                            )
                        } else {
                            UiUtils.setGone(noticeBinding.llTravelPlan)
                        }

                    } else {
                        // Outside CAR_SHARE, a non-empty schedule always shows the plan, with no
                        // time window.
                        UiUtils.setVisible(noticeBinding.llTravelPlan)
                        val itineraryPlanBinding =
                            TravelLayoutItineraryPlanBinding.inflate(dialog.layoutInflater)
                        ItineraryPlanViewHelper.bindPlan(
                            mContext, 1,
                            itineraryPlanBinding, noticeBinding.llTravelPlan,
                            orderDetail, "",
                            { tag -> navigateAddressClickCallback(1) },
                            { tag -> vehicleGpsCallback(1) }
                        )
                    }
                    //row 5--- 确定
                    CodeCountDownTimer(noticeBinding.tvSure).start()
                    //确定 处理事件
                    noticeBinding.tvSure.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                    // Cleared only after the dialog is shown, so later calls of setViewData skip
                    // the notice.
                    isNoticeOnlyShow = false
                }
            }
        }

        // Hidden by default. Only state 2 shows it again, and not for CAR_SHARE orders above nine
        // seats.
        UiUtils.setGone(binding.tvOrderShare)

        //**************头部状态**************
        val statusDrawableBg: Int
        val statusDrawableIcon: Int

        // Unknown states fall back to the waiting images, so both values are always assigned.
        when (orderDetail.finalOrderStates) {
            1 -> {
                statusDrawableBg = R.mipmap.icon_travel_wait_pay_bg
                statusDrawableIcon = R.mipmap.icon_travel_wait_pay
            }

            2 -> {
                statusDrawableBg = R.mipmap.icon_travel_wait_bg
                statusDrawableIcon = R.mipmap.icon_travel_wait

                //待服务订单
                if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum > 9) {
                    // This hides it again for CAR_SHARE orders above nine seats.
                    UiUtils.setGone(binding.tvOrderShare)
                } else {
                    UiUtils.setVisible(binding.tvOrderShare)
                }
            }

            3 -> {
                statusDrawableBg = R.mipmap.icon_travel_accomplish_bg
                statusDrawableIcon = R.mipmap.icon_travel_accomplish
            }

            -1 -> {
                statusDrawableBg = R.mipmap.icon_travel_ticket_failure_bg
                statusDrawableIcon = R.mipmap.icon_travel_ticket_failure
            }

            -2, -3, -4 -> {
                statusDrawableBg = R.mipmap.icon_travel_cancle_bg
                statusDrawableIcon = R.mipmap.icon_travel_cancle
            }

            -5 -> {
                statusDrawableBg = R.mipmap.icon_travel_change_ticket_bg
                statusDrawableIcon = R.mipmap.icon_travel_change_ticket
            }

            else -> {
                statusDrawableBg = R.mipmap.icon_travel_wait_bg
                statusDrawableIcon = R.mipmap.icon_travel_wait
            }
        }

        //设置状态背景和图标--drawable
        //更换背景资源
        binding.ivStatusBg.setImageResource(statusDrawableBg)
        //更换图标状态资源
        binding.ivStatusIcon.setImageResource(statusDrawableIcon)

        //头部文案
        binding.tvOrderStatus.text = if (orderDetail.orderBusinessType == "CAR_SHARE") {
            // CAR_SHARE above nine seats uses its own status text. Smaller ones wrap the server
            // text, for example "委托拼座包车(待服务)".
            if (orderDetail.seatTotalNum > 9) {
                getTourFinalOrderStatesTxt()
            } else {
                "委托拼座包车(" + orderDetail.finalOrderStatesTxt + ")"
            }
        } else {
            orderDetail.finalOrderStatesTxt
        }


        //具体的头部文案描述
        //1-待付款提交时间
        if (orderDetail.finalOrderStates == 1) {
            // The description carries an "xx" placeholder, which becomes the cancel deadline. For
            // example, a deadline at 14:30 gives "...14:30...".
            val autoCancelTime = CommonUtils.formatTime(orderDetail.autoCancelTime, "HH:mm")
            binding.tvOrderStatusDes.text =
                orderDetail.finalOrderStatesDes.replace("xx", autoCancelTime)
        } else {
            binding.tvOrderStatusDes.text = orderDetail.finalOrderStatesDes
        }

        //不超过九座的包车订单，待服务或已完成时显示匹配进度
        if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum <= 9 && (orderDetail.finalOrderStates == 2 || orderDetail.finalOrderStates == 3)) {
            // Unlike the dialog, this passes tvOrderStatus to the helper.
            UiUtils.setVisible(binding.llCarShareMatchProgress)
            val carShareProgressBinding =
                TravelLayoutCarShareMatchProgressBinding.inflate(layoutInflater)
            CarShareMatchProgressHelper.bind(
                mContext,
                binding.tvOrderStatus,
                carShareProgressBinding,
                binding.llCarShareMatchProgress,
                orderDetail,
            )
        } else {
            UiUtils.setGone(binding.llCarShareMatchProgress)
        }


        //**************出发时间信息**************
        //出发时间改变
        binding.tvDepartureTime.text =
            if (orderDetail.orderBusinessType == "CAR_SHARE") {
                // Tour orders show a time with " 启程". Smaller CAR_SHARE orders prefix "预计" only
                // while in state 2.
                if (orderDetail.seatTotalNum > 9) {
                    UiUtils.formatDepartureTime(orderDetail.orderArgSectionDetails[0].departureTime) + " 启程"
                } else {
                    (if (orderDetail.finalOrderStates == 2) "预计" else "") + UiUtils.formatDepartureDate(
                        orderDetail.orderArgSectionDetails[0].departureTime
                    ) + "出发"
                }
            } else {
                UiUtils.formatDepartureDate(orderDetail.orderArgSectionDetails[0].departureTime) + "出发"
            }


        //**************订单金额信息**************
        payTotalPrice = 0
        // The total is reset just above, so repeated calls don't accumulate. For example, items of
        // 3000 and 500 give 3500 before formatPrice.
        for (orderItem in orderDetail.orderCostItems) {
            payTotalPrice += orderItem.itemAmount
        }
        binding.tvPayTotalPrice.text = "${CommonUtils.formatPrice(payTotalPrice)}"

        //预付定金改变
        prepaymentTypeId = orderDetail.orderPayType


        //**************乘车人和调度信息**************
        //处理乘客详情列表--根据订单区间详情
        if (orderDetail.orderBusinessType == "CAR_SHARE" && orderDetail.seatTotalNum > 9) {
            UiUtils.setGone(binding.rvSectionDetail)
            UiUtils.setVisible(binding.llTourPassenger)

            //乘车人姓名显示
            var passengerNames = ""
            // This loop variable shadows orderDetail, and names from all sections are joined with
            // "、".
            for (orderDetail in orderDetail.orderArgSectionDetails) {
                for (passengerDetail in orderDetail.orderDetailPassengers) {
                    passengerNames = "$passengerNames${passengerDetail.passengerName}、"
                }
            }
            // This drops the trailing separator, so "张三、李四、" becomes "张三、李四". With no passengers
            // the text stays empty.
            passengerNames =
                if (passengerNames.isNotEmpty()) passengerNames.substring(
                    0,
                    passengerNames.length - 1
                ) else passengerNames
            binding.tvTourPassengerNames.text = "$passengerNames"

            //包车-加车增值
            UiUtils.setVisible(binding.llAddedService)
            //设置增值信息
            setTourAddedServiceView()
        } else {
            UiUtils.setVisible(binding.rvSectionDetail)
            UiUtils.setGone(binding.llTourPassenger)
            // This must run before setList, so the adapter binds sections that already carry type
            // and seats.
            for (orderDetail in orderDetail.orderArgSectionDetails) {
                // Inside this loop the loop variable shadows orderDetail, so the qualified name
                // reaches the activity's field. Each section gets the parent's business type and
                // seat count before the list goes to the adapter.
                orderDetail.orderBusinessType = this@TravelOrderDetailNewActivity.orderDetail.orderBusinessType
                orderDetail.seatTotalNum = this@TravelOrderDetailNewActivity.orderDetail.seatTotalNum
            }
            //明细小区间
            orderSectionDetailAdapter.setList(orderDetail.orderArgSectionDetails)

            //隐藏增值服务
            UiUtils.setGone(binding.llAddedService)
        }


        //处理联系人信息
        val contacts = if (orderDetail.contacts.isNotEmpty()) {
            // Only the first contact is shown. An empty list leaves the field blank.
            CommonUtils.maskPhone(orderDetail.contacts[0].phone)
        } else {
            ""
        }
        binding.tvContactPhone.text = contacts


        setTravelPlan()


        //**************订单信息***************
        //订单状态
        binding.tvOrderStatusName.text = getOrderStatusName()
        //订单编号
        binding.tvOrderNo.text = orderDetail.orderNo
        //订单创建时间
        binding.tvOrderCreateTime.text = orderDetail.orderCreateTime
        //支付状态
        binding.tvPayStatus.text = orderDetail.orderPayStatusName
        //支付方式
        binding.tvPayType.text = orderDetail.orderPayTypeName
        //支付时间
        binding.tvChannelPayTime.text = orderDetail.channelTransactionPayTime
        //订单备注
        binding.tvOrderRemark.text = orderDetail.orderRemark ?: "暂无备注"


        //**************处理接口请求数据***************
        //处理乘车人列表：排除已退款及状态为4、5、9、10的乘客
        orderPassengerList.clear()
        // The list is cleared just above, so a second call does not duplicate entries. Passengers
        // from every section are collected.
        for (orderSectionDetail in orderDetail.orderArgSectionDetails) {
            for (passenger in orderSectionDetail.orderDetailPassengers) {
                if (!passenger.isRefundDyict && passenger.orderItemStatus != 4 && passenger.orderItemStatus != 5 && passenger.orderItemStatus != 9 && passenger.orderItemStatus != 10)
                    orderPassengerList.add(passenger)
            }
        }


        //**************请求更多功能的数据***************
        // ================= 设置底部按钮 =================
        initMoreOptionData()
        initCommonOptionTabData()
        // optionTab may never be injected, so isInitialized guards the read. Tab ids -1 and 10
        // skip the click handling.
        if (::optionTab.isInitialized && optionTab.tabId != -1 && optionTab.tabId != 10) {
            initOptionItemClick(optionTab)
        }
    }

}
