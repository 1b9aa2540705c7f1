package cn.quadavan.module_travel.ui.activity.bus

import support.PasswordDialogUtils
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import uikit.UiUtils.hide
import uikit.UiUtils.show
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter
import listener.LiveDataObserver

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(), View.OnClickListener{
    private var seatActivity: ArrangeSectionActivity ?= null
    private var remark = ""
    /**
     * The platform and company discounts start selected. The coupon discount starts off.
     */
    private var isPlatformDiscountSelected = true
    private var isCompanyDiscountSelected = true
    private var isCouponDiscountSelected = false
    private var couponData: TravelCouponBean? = null
    private var selectedCoupon: TravelCoupon? = null
    private var selectedCouponId = ""
    private var isRestCalculateCoupon = true
    private var payTotalDiscountPrice = "0"
    private var fixedAddressType = 1

    private lateinit var scheduleDetail: ScheduleDetailBean
    private lateinit var stopoverAdapter: StopoverAdapter
    private lateinit var payViewModel: PayViewModel
    private lateinit var selectSeatAdapter: SelectedSeatAdapter
    var companyVo: CompanyVo?= null
    private val remarkList = mutableListOf<OrderRemarkBean>()
    private val seatActivityList = mutableListOf<ArrangeSectionActivity>()
    private val selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    private val seatIdList = mutableListOf<String>()


    /**
     * 选择预订座位
     */
    fun setSelectedSeatView(list: List<ArrangeSectionSeat>) {
        selectedSeatList.clear()
        selectedSeatList.addAll(list)
        selectSeatAdapter.setList(selectedSeatList)
        if (selectedSeatList.isNotEmpty()) {
            mVB.tvRestSelectSeat.show()
            mVB.llSeatSelected.show()
            mVB.llSelectSeat.hide()
        }else {
            mVB.tvRestSelectSeat.hide()
            mVB.llSeatSelected.hide()
            mVB.llSelectSeat.show()
        }

        mVB.seatNumText.text = "${selectedSeatList.size}座"
        seatIdList.clear()
        selectedSeatList.forEach {
            // Seats with an empty arrangeSeatId are skipped, so seatIdList can be shorter than
            // selectedSeatList. The seat count above uses the full list.
            if (it.arrangeSeatId.isNotEmpty()) {
                seatIdList.add(it.arrangeSeatId)
            }
        }
        setPassengerViewData()
        judgmentInsuranceData()
        initActivityData()
        // A new seat selection invalidates any chosen coupon. Coupon state is cleared and
        // recalculation is flagged before the cost is refreshed, and that order must hold.
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()
        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 选择优惠相关信息
     */
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        selectedCouponId = selectedCoupon?.couponId ?: ""

        // An inactive coupon overrides the passed flags and turns off both the platform and
        // company discounts.
        if (isCouponDiscountSelected
            && selectedCoupon?.isActive == false) {
            isPlatformDiscountSelected = false
            isCompanyDiscountSelected = false
        }

        payTotalDiscountPrice = data.payTotalDiscountPrice
        mVB.totalDiscountPrice.text = "-￥${payTotalDiscountPrice}"
        // The caller has already supplied the discount total, so the coupon is not recalculated
        // here.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    /**
     * 选择乘客对本次出行的要求
     */
    fun setTravelRemark(data: List<OrderRemarkBean>) {
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        remarkList.forEach {
            // Custom remarks (isCustom == 1) show remarkLabel. All others show labelDesc.
            remark += if (it.isCustom == 1) {
                "${it.remarkLabel};"
            }else {
                "${it.labelDesc};"
            }
        }
        if (remark.isNotEmpty()) {
            // Drops the trailing ';' added after the last label, e.g. "A;B;" becomes "A;B".
            remark = remark.substring(0, remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.remarkText.text = remark
            mVB.remarkText.setTextColor(getColor(R.color.color_FF761A))
        }else {
            mVB.remarkText.text = "请选择"
            mVB.remarkText.setTextColor(getColor(R.color.color_99))
        }
    }

    private fun setViewInfo() {
        mVB.sectionView.apply {
            departureTime.text = "${CommonUtils.formatDate(scheduleDetail.departureTime)} ${CommonUtils.formatTime(scheduleDetail.departureTime, "HH:mm")}"
            val arrangeTripParks = scheduleDetail.arrangeTripParks
            // Two or fewer parks use the simple start/end layout. More parks switch to the
            // stopover list.
            if (arrangeTripParks.isNullOrEmpty() || arrangeTripParks.size <= 2) {
                tvTravelInfoTitle.show()
                tvArrangeLineTimeTwo.hide()
                llScheduleStation.show()
                llScheduleStopover.hide()
                startStation.text = "${scheduleDetail.arrangeLineSectionVO.startStationName}" + "区域"
                startPark.text = "${scheduleDetail.arrangeLineSectionVO.startParkName}" + "集散点"
                arrangeLineTime.text = "全程约${CommonUtils.formatDuration(scheduleDetail.runTime)}"
                // Seat totals of 5, 7 and 9 get vehicle-specific labels. Any other count is shown
                // as a bus with that many seats.
                seatType.text = when (scheduleDetail.seatTotalNum) {
                    5 -> "五座轿车"
                    7 -> "七座商务车"
                    9 -> "九座商务车"
                    else -> "${scheduleDetail.seatTotalNum}座大巴"
                    }
                endStation.text = "${scheduleDetail.arrangeLineSectionVO.endStationName}" + "区域"
                endPark.text = "${scheduleDetail.arrangeLineSectionVO.endParkName}" + "集散点"
            }else {
                tvTravelInfoTitle.hide()
                tvArrangeLineTimeTwo.show()
                llScheduleStation.hide()
                llScheduleStopover.show()
                tvArrangeLineTimeTwo.text = "全程约${CommonUtils.formatDuration(scheduleDetail.runTime)}"
                val startArrangeParkSize = scheduleDetail.arrangeTripParks?.size ?: 0
                if (startArrangeParkSize > 0) {
                    var isHaveUp = -1
                    // Marks every park from an "up" stop through the next "down" stop, both ends
                    // included, with showLineBg. The "down" check runs after marking, so the
                    // drop-off park is still marked. With no "up" park, nothing is marked.
                    repeat(startArrangeParkSize) { rIndex ->
                        if (scheduleDetail.arrangeTripParks!![rIndex].startType == "up") { //上车站
                            isHaveUp = 0
                            scheduleDetail.arrangeTripParks!![rIndex].showLineBg = true
                        }
                        if (isHaveUp != -1) {
                            scheduleDetail.arrangeTripParks!![rIndex].showLineBg = true
                        }
                        if (scheduleDetail.arrangeTripParks!![rIndex].startType == "down") {
                            isHaveUp = -1 //下车站之后不再显示线路背景
                        }
                    }
                }

                stopoverAdapter.setList(scheduleDetail.arrangeTripParks ?: arrayListOf())
            }
        }

        mVB.seatRestNum.text = scheduleDetail.seatRestNum.toString()
        mVB.insurancePrice.text = CommonUtils.formatPrice(scheduleDetail.insurancePrice)
        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)

        // If several activities have type code "21", the last one wins. If none does, seatActivity
        // keeps its previous value.
        seatActivityList.forEach {
            if (it.activityTypeCode == "21") {
                seatActivity = it
            }
        }

        // Runs after seatActivity is chosen above, so the activity view sees the selection.
        initActivityData()
        val scheduleInfo = Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java)
        fixedAddressType = scheduleInfo.fixedAddressType
        initFixedAddress()
        setChangeTicketInfo()
        initSectionFence()
    }

    /**
     * 设置顶部背景
     */
    private fun setViewTopBg(isCompany: Boolean) {
        // The company layout uses the black back icon and the normal layout uses the white one, to
        // match each background image.
        if (isCompany) {
            mVB.scheduleTopBgOne.setImageResource(R.mipmap.icon_schedule_company_member_bg_one)
            mVB.scheduleTopBgTwo.setImageResource(R.mipmap.icon_schedule_company_member_bg_two)
            mVB.toolbar.setLeftDrawable(R.mipmap.icon_back_black)
        } else {
            mVB.scheduleTopBgOne.setImageResource(R.mipmap.icon_schedule_normal_member_bg_one)
            mVB.scheduleTopBgTwo.setImageResource(R.mipmap.icon_schedule_normal_member_bg_two)
            mVB.toolbar.setLeftDrawable(R.mipmap.icon_back_white)
        }
    }




    /**
     * 未设置支付密码
     */
    private fun showPaymentNotPwdDialog() {
        UiUtils.showSetPwdDialog(mContext) {
            if (it == 1) {
                // The callback acts only when the dialog returns 1. companyVo must be set by then,
                // or the !! below throws.
                ArouterNavigator.navigate(this, "/module_home/new_pay_password_set", mapOf(
                    "formType" to 0,
                    "companyId" to companyVo!!.id,
                    "oldPwd" to ""
                ))
            }
        }
    }

    /**
     * 输入支付密码弹框
     */
    private fun showPwdInputDialog() {
        PasswordDialogUtils.showInput(mContext, LiveDataObserver(this))
    }

    /**
     * 改签支付
     */
    private fun simpleChangeTicketPrepay() {
        showLoading()
        // Uses the same parameter set as simpleOrderPrepay. Only the prepay endpoint differs.
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 出行下单
     */
    private fun simpleOrderPrepay() {
        showLoading()
        // The JSON is passed through RequestEncoder.encode before it reaches the view model.
        val json = Gson().toJson(simpleOrderPrepayParams())
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }
}
