package cn.quadavan.module_travel.ui.activity.travel

import adapter.StopoverAdapter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.lifecycle.ActivityStack
import app.KvStore
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ScreenshotUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import request.OrderNoRequest
import request.SectionSuitParam
import request.SectionSuitRequest
import cn.quadavan.library_common.router.navigateTo
import seat.SeatLayoutHelper
import uikit.formatTime
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.visible
import java.io.ByteArrayOutputStream

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity : BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(),
    View.OnClickListener {

    /**
     * 保险状态
     */
    private var isInsuranceSelected: Boolean = false

    /**
     * 保险不可选类型
     */
    private var insuranceUnavailableType: Int = 0

    /**
     * 实际支付价格
     */
    private var payTotalPrice: Int = 0

    /**
     * 实际支付的优惠价格
     */
    private var payTotalDiscountPrice: String = "0"

    /**
     * 出行人默认地址所用的类型
     */
    private var fixedAddressType: Int = 1

    /**
     * 订单id
     */
    private var orderId: String = ""

    private var isCompanyPaymentUsed: Boolean = false

    private lateinit var travelViewModel: TravelViewModel

    private lateinit var scheduleDetail: ScheduleDetailBean

    private var seatList = mutableListOf<ArrangeSectionSeat>()

    /**
     * 已选的座位
     */
    var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    /**
     * 儿童票座位ids
     */
    var childSeatIds: String = ""

    /**
     * 儿童票座位名称
     */
    var childSeatName: String = ""

    private val startFenceList = ArrayList<SectionFenceBean>()
    private val endFenceList = ArrayList<SectionFenceBean>()
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()

    private var fenceClickType: Int = 0

    /**
     * 已选的接送活动
     */
    private var seatActivity: ArrangeSectionActivity? = null

    /**
     * 接口返回的接送活动
     */
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    private lateinit var stopoverAdapter: StopoverAdapter

    /**
     * 出行人
     */
    var selectedPassengerList = mutableListOf<PassengerBean>()


    /**
     * 改签车票车次信息
     */
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    /**
     * 截屏图片
     */
    private fun initScreenshotView() {
        // A null bitmap leaves the previously stored screenshot untouched. PNG is lossless, so the
        // quality of 100 has no effect. Base64.DEFAULT inserts line breaks into the stored string.
        ScreenshotUtils.capture(window, mvb.clScheduleView, 1) { bitmap, _ ->
            if (bitmap != null) {
                val bs = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
                val data = Base64.encodeToString(bs.toByteArray(), Base64.DEFAULT)
                KvStore.mmkv.encode("screenshot_data", data)
            }
        }
    }

    /**
     * 获取围栏
     */
    private fun initSectionFence() {
        travelViewModel.getSectionFence(getArrangeSectionNo())
    }

    /**
     * 设置已选座位
     */
    internal fun initSelectedSeatData() {
        setPassengerViewData()
        setSeatSelectedInfo()
    }

    /**
     * 推单类型的弹窗
     */
    private fun initSupplementOrderDialog(payMoney: String) {
        showConfirmDialog(
            mContext,
            message = payMoney,
            leftText = "知道了",
            rightText = "去处理"
        ) { optionIndex ->
            if (optionIndex == 1) {
                // Index 1 is the right button, "去处理".
                showLoading()
                travelViewModel.travelQuerySupplementOrder(
                    RequestEncoder.encode(
                        Gson().toJson(
                            OrderNoRequest(getChangeTicket().orderNo)
                        )
                    )
                )
            }
        }
    }

    /**
     * 设置车次信息
     */
    @SuppressLint("SetTextI18n")
    private fun initViewInfo() {
        mvb.run {
            //缓存班车信息
            KvStore.mmkv.encode("schedule_detail", Gson().toJson(scheduleDetail))

            itemDetail.apply {
                llBgLine.setBackgroundResource(R.drawable.travel_bg_00_to_ff_radius_10)
                tvTravelInfoTitle.gone()

                //时间
                val timePoint: String = (formatTime(scheduleDetail.departureTime) + "出发")
                tvTravelInfoTimePoint.text = timePoint

                // With no parks or at most two, the start and end station view is shown. With more
                // parks, the stopover list is shown.
                if (scheduleDetail.arrangeTripParks.isNullOrEmpty() || scheduleDetail.arrangeTripParks!!.size <= 2) {
                    tvArrangeLineTimeTwo.gone()
                    llScheduleStation.visible()
                    llScheduleStopover.gone()
                    //起始站区和集散点
                    val timeArea = "${scheduleDetail.arrangeLineSectionVO.startStationName}区域"
                    itemDetail.tvArrangeLineTimeArea.text = timeArea

                    //出发站点
                    val parkName = scheduleDetail.arrangeLineSectionVO.startParkName + "集散点"
                    itemDetail.tvArrangeLinePointName.text = parkName

                    //全程时长
                    val runTime = StringBuilder()
                        .append("全程约")
                        .append(CommonUtils.formatRunTime(scheduleDetail.runTime)).toString()
                    itemDetail.tvArrangeLineTime.text = runTime

                    //车型
                    val seatTypeName = when (scheduleDetail.seatTotalNum) {
                        5 -> "五座轿车"
                        7 -> "七座商务车"
                        9 -> "九座商务车"
                        else -> scheduleDetail.seatTotalNum.toString() + "座大巴"
                    }
                    itemDetail.tvTypeName.text = seatTypeName
                    //抵达站点
                    val startStation =
                        scheduleDetail.arrangeLineSectionVO.endStationName + "区域"
                    itemDetail.tvArrangeLineEndName.text = startStation

                    //目的地站点
                    val startPark = scheduleDetail.arrangeLineSectionVO.endParkName + "集散点"
                    itemDetail.tvArrangeLineEndTime.text = startPark
                } else {
                    tvArrangeLineTimeTwo.visible()
                    llScheduleStation.gone()
                    llScheduleStopover.visible()
                    tvArrangeLineTimeTwo.text =
                        "(全程约" + CommonUtils.formatRunTime(scheduleDetail.runTime) + ")"

                    //标记上车点到下车点之间的线路
                    var isCheck = -1
                    for (i in 0 until (scheduleDetail.arrangeTripParks?.size ?: 0)) {
                        if (scheduleDetail.arrangeTripParks!![i].startType == "up") {
                            scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                            isCheck = 0
                        }
                        if (isCheck != -1) {
                            scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                        }
                        if (scheduleDetail.arrangeTripParks!![i].startType == "down") {
                            isCheck = -1
                        }
                    }
                    stopoverAdapter.setList(
                        scheduleDetail.arrangeTripParks ?: mutableListOf()
                    )
                }

                //保险价格
                this@run.tvSchedulePrice.text =
                    CommonUtils.formatPrice(scheduleDetail.insurancePrice)

                seatList.clear()
                seatList.addAll(scheduleDetail.arrangeSectionSeatVOs)

                // The arranged result replaces seatList, and every later step works on it.
                seatList = SeatLayoutHelper.arrangeSeats(scheduleDetail.seatTotalNum, seatList)

                //重置选中状态
                for (item in seatList) {
                    for (info in selectedSeatList) {
                        if (item.arrangeSeatVO.seatName == info.arrangeSeatVO.seatName) {
                            item.isSelected = true
                            item.isChildSeat = info.isChildSeat
                        }
                    }
                }
                selectedSeatList.clear()

                seatList.forEach {
                    if (it.isSelected) {
                        selectedSeatList.add(it)
                    }
                }

                //判断乘车人是否有儿童
                if (scheduleDetail.isSellChildrenSeat) {
                    childSeatIds = ""
                    childSeatName = ""
                } else {
                    val selectSeats = selectedSeatList

                    selectSeats.forEach {
                        if (childSeatName == it.arrangeSeatVO.seatName) {
                            it.isChildSeat = true
                            childSeatIds = it.arrangeSeatId
                        }
                    }
                }

                initSelectedSeatData()
                setPassengerViewData()

                seatActivityList.clear()
                seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)

                // If several activities have code "21", the last one wins. If none has it,
                // seatActivity keeps its earlier value.
                for (activityItem in seatActivityList) {
                    if (activityItem.activityTypeCode == "21") {
                        seatActivity = activityItem
                    }
                }
                initActivityData()

                // exnInf must hold a JSON object carrying fixedAddressType. The value is read
                // before initFixedAddress uses it.
                fixedAddressType = Gson().fromJson(
                    scheduleDetail.exnInf,
                    ScheduleExnInf::class.java
                ).fixedAddressType
                initFixedAddress()
                setChangeTicketInfo()
                showPassengerAddress()

                // 0 marks this as the load made while showing the schedule. judgmentFenceData sets
                // 1 before it loads again.
                fenceClickType = 0
                initSectionFence()
            }
        }
    }

    /**
     * 跳转到订单详情页
     */
    private fun intentOrderPager() {
        // The order detail page opens only for a new order that already has an id. The listed
        // pages are finished in every case.
        if (orderId.isNotEmpty() && changeTicket == null) {
            navigateTo(
                "/module_travel/travel_order_detail_NEW",
                buildMap {
                    put("orderNum", orderId)
                    put("fragmentOrder", "0")
                    put("optionTab", OrderOptionMenu())
                }
            )
        }
        //关闭相关页面
        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finishActivity(SingleScheduleActivity::class.java)
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        //跳转到订单记录
        val params = 1

        // Posts 1 on "intent_order_record" so that the order record screen is shown after this
        // page closes.
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(params)
        finish()
    }

    /**
     * 支付之前的弹窗
     */
    private fun intentPrepaymentDialog() {
        // A change ticket pays with discount "0" and the digital wallet disabled. Both branches
        // use request code 10001.
        if (changeTicket != null) {
            navigateTo(
                "/module_travel/order_payment",
                buildMap {
                    put("totalPrice", CommonUtils.formatPayPrice(payTotalPrice))
                    put("discountPrice", "0")
                    put("isBuyInsurance", isInsuranceSelected)
                    put("isCompanyPaymentUsable", isCompanyPaymentUsed)
                    put("isDigitalWalletUsable", false)
                },
                10001,
                this
            )
        } else {
            navigateTo(
                "/module_travel/order_payment",
                buildMap {
                    put("totalPrice", CommonUtils.formatPayPrice(payTotalPrice))
                    put("discountPrice", payTotalDiscountPrice)
                    put("isBuyInsurance", isInsuranceSelected)
                    put("isCompanyPaymentUsable", isCompanyPaymentUsed)
                    put("isDigitalWalletUsable", true)
                },
                10001,
                this
            )
        }
    }

    /**
     * 判断座位的接送活动是否都选中
     */
    private fun isActivityAllSelect(): Boolean {
        // Returns true when the list is empty.
        for (item in seatActivityList) {
            if (!item.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * 判断地址是否选择完成
     * @return true 都选择完成，false 还没有选择完成
     */
    private fun isHasNotAddress(): Boolean {
        // Despite the name, this returns true when every group has passengers plus start and end
        // addresses. It also returns true for an empty list.
        return passengerAddressList.all {
            !(it.passengerList.isEmpty() || it.startAddressCost.address == null || it.endAddressCost.address == null)
        }
    }

    /**
     * 乘车人是否包含儿童
     */
    private fun isSelectPassengerHasChild(): Boolean {
        selectedPassengerList.forEach {
            // Any userType other than 1 counts as a child.
            if (it.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 判断围栏
     */
    private fun judgmentFenceData() {
        // Seating starts only when both start and end fences are loaded. Otherwise the fences are
        // requested again with loading shown.
        if (startFenceList.isNotEmpty() && endFenceList.isNotEmpty()) {
            startScheduleSeat()
        } else {
            fenceClickType = 1
            showLoading()
            initSectionFence()
        }
    }

    /**
     * 判断保险数据
     */
    private fun judgmentInsuranceData() {
        // The insurance rule is applied to new orders and to change tickets whose isChange is
        // false.
        if (changeTicket == null || (changeTicket != null && !getChangeTicket().isChange)) {
            val passengers = selectedPassengerList
            var insuranceState = 0
            // Stops at the first passenger that fails a rule, so list order decides the type. For
            // [adult with idCardType 2, child], the type is 2. A child first gives 1. An empty
            // list leaves 0.
            for (passenger in passengers) {
                if (passenger.userType != 1) {
                    insuranceState = 1
                    break
                }
                if (passenger.idCardType != 1) {
                    insuranceState = 2
                    break
                }
            }
            insuranceUnavailableType = insuranceState
            setInsuranceSelectedStatus()
        }
    }

    private fun querySectionSuit(
        type: String,
        address: AddressBean
    ) {
        val seatIds = ArrayList<String>()
        val seatNames = ArrayList<String>()
        // Ids and numbers are added in the same order, so index i in both lists refers to one
        // seat. seatNames carries seatNo, not seatName.
        selectedSeatList.forEach {
            seatIds.add(it.arrangeSeatId)
            seatNames.add(it.arrangeSeatVO.seatNo)
        }

        val param = SectionSuitParam(
            type = type,
            lat = address.lat,
            lng = address.lng,
            province = address.province,
            city = address.city,
            district = address.district,
            business = address.business,
            fenceId = address.fenceId,
            childSeatIds = childSeatIds,
            seatIds = seatIds
        )
        // The search window spans the whole departure day, from "<day> 00:00" to "<day> 23:59",
        // whatever the departure hour. A null lineId is sent as "".
        val request = SectionSuitRequest(
            lineId = scheduleDetail.arrangeLineSectionVO.lineId ?: "",
            startStationId = scheduleDetail.startStationId,
            endStationId = scheduleDetail.endStationId,
            startTime = "${CommonUtils.formatDate(
                scheduleDetail.departureTime,
                "yyyy-MM-dd"
            )} 00:00",
            endTime = "${CommonUtils.formatDate(
                scheduleDetail.departureTime,
                "yyyy-MM-dd"
            )} 23:59",
            seatNames = seatNames,
            seatNumber = scheduleDetail.seatRestNum.toString(),
            startParkId = scheduleDetail.startParkId,
            endParkId = scheduleDetail.endParkId,
            suitParam = param
        )
        travelViewModel.querySectionSuit(
            RequestEncoder.encode(Gson().toJson(request))
        )
    }
}
