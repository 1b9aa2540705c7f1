package cn.quadavan.module_travel.ui.activity.tour

import adapter.PassengerAddressAdapter2
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.formatPrice
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogSeatMatchingLoadingBinding
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleActivity
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.codec.RequestEncoder
import payment.invokePay
import request.OrderNoRequest
import cn.quadavan.library_common.router.navigation
import uikit.getBaseDialog
import cn.quadavan.library_common.ext.gone
import uikit.showTheme2Dialog
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener {

    private lateinit var travelViewModel: TravelViewModel

    /**
     * 班次信息
     */
    private lateinit var scheduleDetail: ScheduleDetailBean

    /**
     * 座位匹配 loading
     */
    private var seatMatchingLoading: Dialog? = null

    /**
     * 选择的乘客
     */
    private var selectedPassengerList = mutableListOf<PassengerBean>()

    /**
     * 选择的座位
     */
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    /**
     * 座位id列表
     */
    private var seatIdList = mutableListOf<String>()

    /**
     * 出发地围栏点位
     */
    private val startFenceList = arrayListOf<SectionFenceBean>()

    /**
     * 目的地围栏点位
     */
    private val endFenceList = arrayListOf<SectionFenceBean>()

    /**
     * 标记起点站围栏/目的地围栏点击类型（1=起点站围栏；2=目的地围栏点位）
     */
    @JvmField
    var fenceClickType = 0

    /**
     * 是否可选起点站围栏
     */
    private var isStartAddressClickable = true

    /**
     * 是否可选目的地围栏
     */
    private var isEndAddressClickable = true

    /**
     * 多个乘客地址列表
     */
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()

    /**
     * 多个乘客地址临时列表（最多展示2条）
     */
    @JvmField
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    lateinit var passengerAddressAdapter: PassengerAddressAdapter2

    /**
     * 是否启用多个乘客地址
     */
    @JvmField
    var isMultipleAddress = false

    /**
     * 是否有儿童乘客
     */
    private var isHasChildrenPassenger = false

    /**
     * 用餐人数（默认1）
     */
    private var mealNumber = 1

    /**
     * 用房人数（默认1）
     */
    private var hotelRoomNumber = 1

    /**
     * 座位可选活动列表
     */
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    /**
     * 最优活动
     */
    private var seatActivity: ArrangeSectionActivity? = null

    /**
     * 支付方式
     */
    private var prepaymentTypeId = 1

    /**
     * 政企单位支付
     */
    private var isCompanyPaymentUsed = false

    /**
     * 待支付总价格
     */
    private var payTotalPrice = 0

    /**
     * 待支付优惠总价格
     */
    private var payTotalDiscountPrice = "0"

    /**
     * 订单id
     */
    private var orderId = ""

    /**
     * 是否已发起支付
     */
    private var isPayClick = false

    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null

    private var couponData: TravelCouponBean? = null

    /**
     * 移除该乘客所在的地址分组
     */
    private fun initPassengerAddressData(item: PassengerBean) {
        if (isMultipleAddress) {
            if (passengerAddressList.isNotEmpty()) {
                var passengerAddressSelectedIndex = -1
                for (i in 0 until passengerAddressList.size) {
                    for (j in 0 until passengerAddressList[i].passengerList.size) {
                        if (item.contactId == passengerAddressList[i].passengerList[j].contactId) {
                            passengerAddressSelectedIndex = i
                        }
                    }
                }
                if (passengerAddressSelectedIndex != -1) {
                    passengerAddressList.removeAt(passengerAddressSelectedIndex)
                }
                // The visible list is rebuilt before the empty check so the adapter never shows a
                // removed group.
                initPassengerAddressTempData()
                // With no groups left, falls back to the single shared address and hides both
                // address buttons.
                if (passengerAddressList.isEmpty()) {
                    isMultipleAddress = false
                    setDefaultAddressData()
                    mVB.tvAddPassengerAddress.gone()
                    mVB.tvEditPassengerAddress.gone()
                }
            }
        }
        // Both address buttons end up hidden whichever branch ran above.
        initPassengerAddressState()
    }

    /**
     * init passenger address state
     */
    fun initPassengerAddressState() {
        mVB.tvAddPassengerAddress.gone()
        mVB.tvEditPassengerAddress.gone()
    }

    /**
     * init passenger temp list
     */
    fun initPassengerAddressTempData() {
        passengerAddressTempList.clear()
        // At most the first two groups are shown; with 5 groups the adapter gets groups 0 and 1
        // and the "more" row becomes visible.
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            mVB.llMorePassengerAddress.gone()
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            mVB.llMorePassengerAddress.visible()
        }
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * init passenger address view
     */
    fun initPassengerAddressView() {
        if (passengerAddressList.isEmpty()) {
            isMultipleAddress = false
            setDefaultAddressData()
            mVB.tvAddPassengerAddress.gone()
            mVB.tvEditPassengerAddress.gone()
        } else {
            mVB.tvAddPassengerAddress.gone()
            mVB.tvEditPassengerAddress.visible()
        }
    }

    /**
     * 重复下单提示框
     */
    private fun initRepeatOrderTipsDialog(msg: String?) {
        // With payment type 6 the dialog has no callback. For other types, confirming opens the
        // order page only when the message contains "重复下单".
        if (prepaymentTypeId == 6) {
            showTheme2Dialog(mContext, content = msg, cancelText = "")
        } else {
            showTheme2Dialog(mContext, content = msg, cancelText = "") {
                if (it == 1 && msg?.contains("重复下单") == true) {
                    goToOrderPager()
                }
            }
        }
    }

    /**
     * 初始化加载座位匹配 Loading
     */
    private fun initSeatMatchingDialog() {
        // Built but not shown here; the stored dialog is shown and dismissed elsewhere.
        val dialog = getBaseDialog(mContext, 0.0)
        val binding = TravelDialogSeatMatchingLoadingBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.loadingText.text = "行程规划中"
        seatMatchingLoading = dialog
    }

    /**
     * 围栏点接口
     */
    private fun initSectionFence() {
        travelViewModel.getSectionFence(scheduleDetail.arrangeSectionNo)
    }

    /**
     * 补交订单提示框
     */
    private fun initSupplementOrderDialog(msg: String?) {
        showTheme2Dialog(mContext, content = msg, cancelText = "知道了", confirmText = "去处理") {
            if (it == 1) {
                showLoading()
                val json = Gson().toJson(OrderNoRequest(getChangeTicket().orderNo))
                travelViewModel.travelQuerySupplementOrder(RequestEncoder.encode(json))
            }
        }
    }

    /**
     * 前往订单页
     */
    private fun intentOrderPager() {
        // Closes the booking-flow screens first so going back from the order page does not return
        // into them.
        ActivityStack.finish(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finish(TourScheduleDescActivity::class.java)
        ActivityStack.finish(TourScheduleActivity::class.java)
        ActivityStack.finish(BusScheduleActivity::class.java)
        ActivityStack.finish(TravelScheduleNewActivity::class.java)
        // The order detail page opens only for a new booking with a known order id; a change
        // ticket or an empty id only posts the event below.
        if (orderId.isNotEmpty() && changeTicket == null) {
            navigation(
                "/module_travel/travel_order_detail_NEW",
                mapOf("orderNum" to orderId, "fragmentOrder" to "0", "optionTab" to OrderOptionMenu())
            )
        }
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(1)
        finish()
    }

    /**
     * 预支付页
     */
    fun intentPrepaymentDialog() {
        // The result comes back to this activity under request code 10001. Change tickets always
        // send a discount of "0" and cannot use the digital wallet.
        navigation(
            "/module_travel/order_payment", mapOf(
                "totalPrice" to payTotalPrice.formatPrice(),
                "discountPrice" to if (changeTicket != null) "0" else payTotalDiscountPrice,
                "isBuyInsurance" to false,
                "isCompanyPaymentUsable" to isCompanyPaymentUsed,
                "isDigitalWalletUsable" to (changeTicket == null)
            ), 10001, this
        )
    }

    /**
     * 判断 seatActivityList 中，是否已全部被选中
     */
    private fun isActivityAllSelect(): Boolean {
        // An empty list counts as all selected.
        for (i in 0 until seatActivityList.size) {
            val activity = seatActivityList[i]
            if (!activity.isSelected) {
                return false
            }
        }
        return true
    }

    private fun isHasChildrenPassenger(): Boolean {
        selectedPassengerList.forEach {
            // Any userType other than 1 counts as a child; the first match returns true.
            if (it.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 是否所有乘客地址均已设置
     */
    private fun isHasNotAddress(): Boolean {
        // Returns false as soon as one group has no passengers or lacks a start or end address; an
        // empty list returns true.
        passengerAddressList.forEach {
            if (it.passengerList.isEmpty() || it.startAddressCost.address == null || it.endAddressCost.address == null) {
                return false
            }
        }
        return true
    }

    /**
     * reset other service info
     */
    private fun resetOtherServiceInfo() {
        mVB.apply {
            // Meal and room counts may not exceed the passenger count, e.g. 3 meals with 2
            // passengers becomes 2; with no passengers both become 0. The total is recalculated
            // even when nothing was clamped.
            if (mealNumber > selectedPassengerList.size) {
                mealNumber = selectedPassengerList.size
                mealNumberText.text = mealNumber.toString()
            }
            if (hotelRoomNumber > selectedPassengerList.size) {
                hotelRoomNumber = selectedPassengerList.size
                hotelRoomNumberText.text = hotelRoomNumber.toString()
            }
        }
        calculateOtherServiceTotalPrice()
    }

    /**
     * 选择目的地围栏点位
     */
    private fun selectEndAddress() {
        if (!isEndAddressClickable) {
            return
        }
        if (selectedPassengerList.isEmpty()) {
            toast(this, "请先选择游客")
            return
        }
        if (selectedSeatList.isEmpty()) {
            toast(this, "请先选择座位")
            return
        }
        // The click type is set before the fence request so the response can open the matching
        // start or end list. An empty fence list triggers a new request on every click.
        fenceClickType = 2
        if (endFenceList.isEmpty()) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /**
     * 选择出发起围栏点位
     */
    private fun selectStartAddress() {
        if (!isStartAddressClickable) {
            return
        }
        if (selectedPassengerList.isEmpty()) {
            toast(this, "请先选择游客")
            return
        }
        if (selectedSeatList.isEmpty()) {
            toast(this, "请先选择座位")
            return
        }
        // Same order as selectEndAddress: passenger and seat checks come first, then the click
        // type is set before any fence request.
        fenceClickType = 1
        if (startFenceList.isEmpty()) {
            showLoading()
            initSectionFence()
        } else {
            selectTravelAddress()
        }
    }

    /**
     * 选择围栏点
     */
    private fun selectTravelAddress() {
        // Requires at least one address group; only the first group's address prefills the map
        // page.
        val address = if (fenceClickType == 1) {
            passengerAddressList[0].startAddressCost.address
        } else {
            passengerAddressList[0].endAddressCost.address
        }
        // Copied field by field into a new object, so the map page does not get the group's own
        // address instance.
        val tempAddress = TravelAddress()
        if (address != null) {
            tempAddress.apply {
                this.province = address.province
                this.city = address.city
                this.district = address.district
                this.business = address.business
                this.address = address.address
                this.adCode = address.adCode
                this.lat = address.lat
                this.lng = address.lng
            }
        }
        navigation(
            "/module_map/tour_address", mapOf(
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to tempAddress,
                "tourStationId" to oneDayTourInfo.stationId,
                "attractionList" to oneDayTourInfo.recommendedAttractionVOS,
                "childSeatId" to "",
                "seatIds" to seatIdList
            )
        )
    }

    /**
     * set best activity data
     */
    private fun setBestActivityData() {
        val userType = UserCache.getUserType()
        var bestIntegral = 0.0
        // When userType is 0, only type "21" activities count, and the last one in the list sets
        // the value. Otherwise the highest value across both types wins.
        if (userType == 0) {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "21") {
                    bestIntegral = com.qiyukf.A_2.a(activity)
                }
            }
        } else {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "11") {
                    if (bestIntegral < activity.integral) {
                        bestIntegral = activity.integral
                    }
                } else {
                    if (bestIntegral < com.qiyukf.A_2.a(activity)) {
                        bestIntegral = com.qiyukf.A_2.a(activity)
                    }
                }
            }
        }

        // 先初始化状态
        for (element in seatActivityList) {
            element.isSelected = false
            element.best = false
        }

        // 重新选中
        for (element in seatActivityList) {
            if (element.activityTypeCode == "11" && bestIntegral == element.integral) {
                element.isSelected = true
                element.best = true
                seatActivity = element
            }
            if (element.activityTypeCode == "21" && bestIntegral == com.qiyukf.A_2.a(element)) {
                element.isSelected = true
                element.best = true
                seatActivity = element
            }
        }

        // 如果全选，则只选中类型为 21 的活动
        if (isActivityAllSelect()) {
            for (element in seatActivityList) {
                if (element.activityTypeCode == "21") {
                    element.isSelected = true
                    element.best = true
                    seatActivity = element
                } else {
                    element.isSelected = false
                    element.best = false
                }
            }
        }
    }

    companion object {
        /**
         * 订阅支付通知
         */
        private fun initObservePrePaySuccess(
            activity: TourScheduleDetailActivity,
            bean: OrderPrePayBean?
        ) {
            activity.hideLoading()

            // orderId is set before branching; a null bean leaves it empty, so the order page will
            // not open the detail screen.
            activity.orderId = bean?.middleOrderNum ?: ""
            when (activity.prepaymentTypeId) {

                1 -> {
                    // Type 1 without prePay data is treated as completed with no payment step.
                    // Otherwise payState is reset to 0 before the payment call.
                    if (bean == null || bean.prePay == null) {
                        if (activity.changeTicket != null) {
                            toast(activity, "改签成功")
                        } else {
                            toast(activity, "预约成功")
                        }
                        activity.goToOrderPager()
                    } else {
                        PayConfig.payState = 0
                        invokePay(bean, activity.mContext)
                        activity.isPayClick = true
                    }
                }

                2 -> {
                    if (bean == null || bean.codeUrl == null) {
                        activity.goToOrderPager()
                    } else {
                        val context = activity.mContext
                        val codeUrl = bean.codeUrl
                        if (!codeUrl.isNullOrEmpty()) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                        // isPayClick is set even when codeUrl is empty and nothing was opened.
                        activity.isPayClick = true
                    }
                }

                // Type 6 always reports success, whatever the bean holds.
                6 -> {
                    if (activity.changeTicket != null) {
                        toast(activity, "改签成功")
                    } else {
                        toast(activity, "预约成功")
                    }
                    activity.goToOrderPager()
                }

                else -> {
                    // Any other type goes to the order page only when payStatus is
                    // "TRADE_SUCCESS"; otherwise errMsg is shown.
                    val status = bean?.prePay?.payStatus
                    if (status == "TRADE_SUCCESS") {
                        activity.goToOrderPager()
                    } else {
                        toast(activity, bean?.prePay?.errMsg.toString())
                    }
                }

            }
        }

        /**
         * init observe pre pay error
         */
        private fun initObservePrePayError(
            activity: TourScheduleDetailActivity,
            bean: ErrorBean
        ) {
            activity.hideLoading()
            // Error code 4000022 gets the repeat-order dialog instead of a plain toast.
            if (bean.errorCode == 4000022) {
                activity.initRepeatOrderTipsDialog(bean.errorMsg)
            } else {
                toast(activity, bean.errorMsg)
            }
        }

        /**
         * 变更协议检查
         */
        private fun initObserveAgreementSuccess(
            activity: TourScheduleDetailActivity,
            bean: CheckChangeAgreementBean?
        ) {
            activity.hideLoading()
            // A null bean throws here.
            activity.initCheckChangeAgreement(bean!!)
        }

        /**
         * 变更协议检查
         */
        private fun initObserveAgreementError(
            activity: TourScheduleDetailActivity,
            bean: ErrorBean
        ) {
            activity.hideLoading()
            toast(activity, bean.errorMsg)
        }

        /**
         * init observe coupon error
         */
        private fun initObserveCouponError(
            activity: TourScheduleDetailActivity,
            bean: ErrorBean
        ) {
            // The coupon is cleared on error so the coupon status is refreshed without it.
            activity.couponData = null
            activity.setCouponUsedStatus()
        }
    }

}
