package cn.quadavan.module_travel.ui.activity.bus

import dialog.PasswordDialogUtils
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.SelectedSeatAdapter2
import adapter.StopoverAdapter
import callback.PwdInputCallback
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import java.util.Collections
import kotlin.jvm.JvmField

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(), View.OnClickListener {

    @Autowired
    @JvmField
    var transferType: Int = 0
    private lateinit var payViewModel: PayViewModel
    private lateinit var scheduleDetail: ScheduleDetailBean
    private lateinit var stopoverAdapter: StopoverAdapter
    private lateinit var selectSeatAdapter: SelectedSeatAdapter2
    private val scheduleSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private val selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private val seatIdList: MutableList<String> = ArrayList()
    private var childSeatIds = ""
    private var childSeatName = ""
    private var fixedAddressType = 1
    private val remarkList: MutableList<OrderRemarkBean> = ArrayList()
    private var remark = ""
    @JvmField
    var companyVo: CompanyVo? = null
    private var surplusSeatNum = 0
    private val seatActivityList: MutableList<ArrangeSectionActivity> = ArrayList()
    private var seatActivity: ArrangeSectionActivity? = null
    private var isPlatformDiscountSelected = true //平台补贴活动
    private var isCompanyDiscountSelected = true //企业补贴活动
    private var isCouponDiscountSelected = false
    private var couponData: TravelCouponBean? = null
    private var selectedCoupon: TravelCoupon? = null
    private var selectedCouponId = ""
    private var isRestCalculateCoupon = true
    private var payTotalDiscountPrice = "0" //选中活动后的活动价

    //选择座位
    fun setSelectedSeatView(selectedSeatList: List<ArrangeSectionSeat>) {
        this.selectedSeatList.clear()
        // At 9 seats or fewer, child seats go to the front. Each one is inserted at index 0, so
        // several child seats end up in reverse order, e.g. input [A, C1, C2] gives [C2, C1, A].
        if (scheduleDetail.seatTotalNum <= 9) {
            selectedSeatList.forEach {
                if (it.isChildSeat) { //9座以下车型，若有儿童座，需将儿童座排到最前面
                    this.selectedSeatList.add(0, it)
                } else {
                    this.selectedSeatList.add(it)
                }
            }
        } else {
            this.selectedSeatList.addAll(selectedSeatList)
        }
        selectSeatAdapter.setList(this.selectedSeatList)
        if (this.selectedSeatList.isNotEmpty()) {
            UiUtils.visible(mVB.llSelectedSeatTitle)
            if (scheduleDetail.seatTotalNum > 9) {
                UiUtils.visible(mVB.tvSelectedSeatTips)
            }
        } else {
            UiUtils.gone(mVB.llSelectedSeatTitle)
            if (scheduleDetail.seatTotalNum > 9) {
                UiUtils.gone(mVB.tvSelectedSeatTips)
            }
        }
        //儿童座设置处理
        if (scheduleDetail.seatTotalNum <= 9) {
            if (this.selectedSeatList.size >= 2) {
                mVB.tvSetChildSeat.text = "设置儿童座"
                UiUtils.visible(mVB.tvSetChildSeat)
            } else {
                UiUtils.gone(mVB.tvSetChildSeat)
            }
        } else {
            if (this.selectedSeatList.isNotEmpty()) {
                mVB.tvSetChildSeat.text = "设置携带儿童"
                if (scheduleDetail.restChildCount == 0) {
                    UiUtils.gone(mVB.tvSetChildSeat)
                } else {
                    UiUtils.visible(mVB.tvSetChildSeat)
                }
            } else {
                UiUtils.gone(mVB.tvSetChildSeat)
            }
        }
        // The seat IDs are rebuilt from the reordered list. Seats with an empty arrangeSeatId are
        // left out of seatIdList.
        seatIdList.clear()
        childSeatIds = ""
        childSeatName = ""
        this.selectedSeatList.forEach {
            if (it.arrangeSeatId.isNotEmpty()) {
                seatIdList.add(it.arrangeSeatId)
            }
            // Only one child seat is kept. When several are selected, the last one in list order
            // wins, which for 9 seats or fewer is the first child seat of the input.
            if (it.isChildSeat) {
                childSeatIds = it.arrangeSeatId
                childSeatName = it.arrangeSeatVO.seatName
            }
        }
        setPassengerViewData()
        judgmentInsuranceData()
        initActivityData()
        // Any change of seats drops the chosen coupon. isRestCalculateCoupon is set to true so the
        // next cost calculation picks the coupon again.
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    fun setTravelCombineDiscount(discountBean: TravelCombineDiscount) {
        this.isPlatformDiscountSelected = discountBean.isPlatformDiscountSelected
        this.seatActivity = discountBean.selectActivity
        this.isCompanyDiscountSelected = discountBean.isCompanyDiscountSelected
        this.isCouponDiscountSelected = discountBean.isCouponDiscountSelected
        this.couponData = discountBean.couponData
        this.selectedCoupon = discountBean.selectedCoupon
        this.selectedCouponId = selectedCoupon?.couponId ?: ""
        // When the selected coupon has isActive == false, both platform and company subsidies are
        // switched off. This overrides the values passed in.
        if (isCouponDiscountSelected) {
            if (selectedCoupon?.isActive == false) {
                this.isPlatformDiscountSelected = false
                this.isCompanyDiscountSelected = false
            }
        }
        this.payTotalDiscountPrice = discountBean.payTotalDiscountPrice
        mVB.tvDiscountPrice.text = "-￥${payTotalDiscountPrice}"
        // The discount came from the caller, so the cost calculation must not re-pick a coupon.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    //设置选择的备注
    fun setTravelRemark(remarkList: List<OrderRemarkBean>) {
        this.remarkList.clear()
        this.remarkList.addAll(remarkList)
        remark = ""
        // Custom remarks (isCustom == 1) show their own label, others show the preset description.
        // Items are joined with ";", e.g. "A;B;" becomes "A;B" below.
        this.remarkList.forEach {
            remark =
                remark + (if (it.isCustom == 1) it.remarkLabel else it.labelDesc) + ";"
        }
        if (remark.isNotEmpty()) {
            //去掉末尾的分号
            remark = remark.substring(0, remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.remarkText.text = remark
            mVB.remarkText.setTextColor(getColor(R.color.color_FF761A))
        } else {
            mVB.remarkText.text = "请选择"
            mVB.remarkText.setTextColor(getColor(R.color.color_99))
        }
    }

    //设置班次信息
    private fun setViewInfo() {
        val mvb = mVB
        val section = mvb.scheduleSection
        UiUtils.gone(section.tvTravelInfoTitle)
        //发车前15分钟至发车时间
        val startTime =
            CommonUtils.dateToMillis(scheduleDetail.departureTime, "yyyy-MM-dd HH:mm:ss") - 900000L
        section.tvDepartureTime.text = CommonUtils.formatDayText(scheduleDetail.departureTime) + "\t" +
                CommonUtils.millisToDate(startTime, "HH:mm") + "~" +
                CommonUtils.formatDate(scheduleDetail.departureTime, "HH:mm")
        // More than two parks switches from the start/end layout to the stopover list.
        if (!scheduleDetail.arrangeTripParks.isNullOrEmpty() && (scheduleDetail.arrangeTripParks?.size ?: 0) > 2) {
            UiUtils.gone(section.tvTravelInfoTitle)
            UiUtils.visible(section.tvArrangeLineTimeTwo)
            UiUtils.gone(section.llScheduleStation)
            UiUtils.visible(section.llScheduleStopover)
            section.tvArrangeLineTimeTwo.text = "全程约" + CommonUtils.formatRunTime(scheduleDetail.runTime)
            val size = scheduleDetail.arrangeTripParks?.size ?: 0
            //上车点到下车点之间的站点显示连线背景
            var lineFlag = -1
            for (i in 0 until size) {
                if (scheduleDetail.arrangeTripParks!![i].startType == "up") {
                    scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                    lineFlag = 0
                }
                if (lineFlag != -1) {
                    scheduleDetail.arrangeTripParks!![i].isShowLineBg = true
                }
                if (scheduleDetail.arrangeTripParks!![i].startType == "down") {
                    lineFlag = -1
                }
            }
            stopoverAdapter.setList(scheduleDetail.arrangeTripParks ?: ArrayList())
        } else {
            UiUtils.visible(section.tvTravelInfoTitle)
            UiUtils.gone(section.tvArrangeLineTimeTwo)
            UiUtils.visible(section.llScheduleStation)
            UiUtils.gone(section.llScheduleStopover)
            section.tvStartStation.text = scheduleDetail.arrangeLineSectionVO.startStationName + "区域"
            section.tvStartPark.text = scheduleDetail.arrangeLineSectionVO.startParkName + "集散点"
            section.tvRunTime.text = "全程约" + CommonUtils.formatRunTime(scheduleDetail.runTime)
            // Known car sizes get a named type. Any other count is shown as a bus with that many
            // seats.
            section.tvCarType.text = when (scheduleDetail.seatTotalNum) {
                5 -> "五座轿车"
                7 -> "七座商务车"
                9 -> "九座商务车"
                else -> "${scheduleDetail.seatTotalNum}座大巴"
            }
            section.tvEndStation.text = scheduleDetail.arrangeLineSectionVO.endStationName + "区域"
            section.tvEndPark.text = scheduleDetail.arrangeLineSectionVO.endParkName + "集散点"
        }
        mvb.tvInsurancePrice.text = CommonUtils.formatPrice(scheduleDetail.insurancePrice)
        scheduleSeatList.clear()
        // At 9 seats or fewer the driver seat stays in the list. Above 9 it is filtered out.
        if (scheduleDetail.seatTotalNum <= 9) {
            for (seat in scheduleDetail.arrangeSectionSeatVOs) {
                scheduleSeatList.add(seat)
            }
        } else {
            //9座以上车型不显示司机座位
            for (seat in scheduleDetail.arrangeSectionSeatVOs) {
                if (seat.arrangeSeatVO.isDriver != 1) {
                    scheduleSeatList.add(seat)
                }
            }
        }
        for (seat in scheduleSeatList) {
            seat.seatNewNo = seat.arrangeSeatVO.seatName
        }
        // This is a string comparison of seat names, so "10" sorts before "2".
        Collections.sort(scheduleSeatList) { seat1, seat2 ->
            compareValues(seat1.seatNewNo, seat2.seatNewNo)
        }
        surplusSeatNum = 0
        for (seat in scheduleSeatList) {
            // Only seats with seatStatus 1 count as remaining.
            if (seat.seatStatus == 1) {
                surplusSeatNum++
            }
        }
        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)
        for (activity in seatActivityList) {
            // When several activities have code "21", the last one wins. If none does, the
            // previous seatActivity is kept.
            if (activity.activityTypeCode == "21") {
                seatActivity = activity
            }
        }
        initActivityData()
        fixedAddressType =
            Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java).fixedAddressType
        initFixedAddress()
        setChangeTicketInfo()
        initSectionFence()
    }

    private fun showAirportTransferDialog() {
        // scheduleDetail may not be loaded yet, so this is checked first. The airport tip shows
        // only for that park with a nonzero transferType. Matching proceeds only after
        // confirmation (type 1).
        if (this::scheduleDetail.isInitialized && scheduleDetail.startParkName.contains(
                "长水机场"
            ) && transferType != 0
        ) {
            UiUtils.showTipsDialog(
                mContext,
                    null,
                getString(R.string.travel_airport_transfer_tips), "",
                null,
                0,
                { type: Int ->
                    if (type == 1) {
                        setChangeTicketInIntelligentMatchingData()
                    }
                },
                50
            )
        } else {
            setChangeTicketInIntelligentMatchingData()
        }
    }

    private fun showTravelExplainDialog(explainList: List<ExplainBean>) {
        // With no explanations the explain dialog is skipped. The chain order is explanation, then
        // airport tip, then matching.
        if (explainList.isEmpty()) {
            showAirportTransferDialog()
        } else {
            UiUtils.showExplainDialog(
                2, mContext, explainList
            ) { type: Int ->
                if (type == 1) {
                    showAirportTransferDialog()
                }
            }
        }

    }

    //帮助协议
    private fun showTravelProtocolTipsDialog() {
        ArouterNavigator.showProtocolTipsDialog(
            mContext, 1
        ) {
            // Agreeing to the protocol ticks the checkbox and then places the order.
            mVB.checkBox.isChecked = true
            createBusOrder()
        }
    }

    //未设置支付密码
    private fun showPaymentNotPwdDialog() {
        UiUtils.showPayPasswordNotSetDialog(mContext) { paymentType: Int ->
            if (paymentType == 1) {
                ArouterNavigator.navigation(
                    this,
                    "/module_home/new_pay_password_set",
                    mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""),
                    null,
                    null,
                    false,
                    28
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        PasswordDialogUtils.showPasswordInputDialog(mContext, PwdInputCallback(this))
    }

    /**
     * Both prepay paths send the same parameters as Gson JSON passed through RequestEncoder. The
     * loading indicator is shown before the request.
     */
    private fun simpleOrderPrepay() {
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    //改签重新支付
    private fun simpleChangeTicketPrepay() {
        showLoading()
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }
}
