package cn.quadavan.module_travel.ui.activity.tour

import adapter.PassengerAddressAdapter2
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import comparator.DistanceComparator
import dialog.PasswordDialogUtils
import fence.FenceUtils
import listener.LoadingRefreshListener
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import java.util.ArrayList

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(), View.OnClickListener {
    private val startFenceList = arrayListOf<SectionFenceBean>()
    private val endFenceList = arrayListOf<SectionFenceBean>()
    var passengerAddressList: MutableList<MultiplePassengerAddress> = arrayListOf()
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = arrayListOf()

    private var selectedCouponId = ""
    private var seatActivityList = arrayListOf<ArrangeSectionActivity>()
    private var seatCostList = arrayListOf<OrderCostItemBean>()

    var companyVo: CompanyVo? = null
    private lateinit var scheduleDetail: ScheduleDetailBean
    private var seatActivity: ArrangeSectionActivity? = null

    private var scheduleSeatList = arrayListOf<ArrangeSectionSeat>()

    // 车票列表
    private var selectedSeatList = arrayListOf<ArrangeSectionSeat>()
    private var seatIdList = arrayListOf<String>()

    private var payTotalDiscountPrice: String = "0"
    private var isPlatformDiscountSelected: Boolean = true
    private var isCompanyDiscountSelected: Boolean = true
    private var isCouponDiscountSelected: Boolean = false
    private var couponData: TravelCouponBean? = null
    private var selectedCoupon: TravelCoupon? = null
    private var isRestCalculateCoupon: Boolean = true

    // 座位费用
    private var seatAmount: String = "0"

    /**
     * 计算座位费用
     */
    private fun setSeatAmount() {
        // Reset first so repeated calls rebuild the total instead of adding to the old one.
        seatAmount = "0"
        seatCostList.forEach {
            // seat_fee items with seat type 2 add nothing, and seat_coupon_activity items are
            // skipped; every other item's itemAmount is added to seatAmount. An empty cost list
            // leaves "0".
            if (it.itemType == "seat_fee" && it.itemOtherInfo?.seatType == 2) {
            } else if (it.itemType != "seat_coupon_activity") {
                seatAmount = CommonUtils.sum(seatAmount, it.itemAmount)
            }
        }
        // Runs after the total is rebuilt, so the coupon calculation sees the new seat amount.
        calculateTravelCoupon()
    }

    var fenceClickType = 0

    /**
     * 设置区间围栏信息
     */
    private fun setSectionFence(list: List<SectionFenceBean>) {
        // A fence whose fenceUseType contains both "start" and "end" goes into both lists.
        startFenceList.clear()
        endFenceList.clear()
        list.forEach {
            if (it.fenceUseType.contains("start")) {
                startFenceList.add(it)
            }
            if (it.fenceUseType.contains("end")) {
                endFenceList.add(it)
            }
        }
        // Runs after both lists are rebuilt, so the follow-up works on the current fences.
        when (fenceClickType) {
            1, 2 -> {
                selectTravelAddress()
            }
            3 -> {
                setPassengerAddress()
            }
        }

        // 清除不在围栏内的乘客地址，其余地址记录所在围栏
        passengerAddressList.forEach {
            // A start address inside no start fence is cleared. Otherwise it is tagged with the id
            // of the matching fence.
            it.startAddressCost.address?.let { startAddress ->
                val startAddressOperate = FenceUtils.getAddressOperate(startFenceList, startAddress)
                if (startAddressOperate == null) {
                    it.startAddressCost.address = null
                } else {
                    startAddress.fenceId = startAddressOperate.arrangeSectionFenceId
                }
            }
            if (it.endAddressCost.address != null) {
                val endAddress = it.endAddressCost.address!!
                val endAddressOperate = FenceUtils.getAddressOperate(endFenceList, endAddress)
                if (endAddressOperate == null) {
                    it.endAddressCost.address = null
                } else {
                    endAddress.fenceId = endAddressOperate.arrangeSectionFenceId
                }
            }
        }
        passengerAddressTempList.clear()
        // The temp list holds the same address objects, so the adapter shows the cleared and
        // tagged addresses.
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        // With no passenger addresses, no shuttle cost query is made.
        if (passengerAddressList.isNotEmpty()) {
            simpleShuttleCostDetailQuery()
        }

    }

    /**
     * 设置选择座位列表
     */
    private fun setSelectedSeatView(list: List<ArrangeSectionSeat>) {
        selectedSeatList.clear()
        selectedSeatList.addAll(list)
        this.seatIdList.clear()

        selectedSeatList.forEach {
            // Seats with an empty arrangeSeatId stay in selectedSeatList but get no entry in
            // seatIdList.
            if (it.arrangeSeatId.isNotEmpty()) {
                this.seatIdList.add(it.arrangeSeatId)
            }
        }
        setPassengerViewData()
        initActivityData()
        // 座位费用有变化，重置优惠券
        couponData = null
        selectedCoupon = null
        isCouponDiscountSelected = false
        setCouponUsedStatus()

        isRestCalculateCoupon = true
        simpleSeatCostDetail()
    }

    /**
     * 设置选择的组合优惠刷新
     */
    fun setTravelCombineDiscount(data: TravelCombineDiscount) {
        isPlatformDiscountSelected = data.isPlatformDiscountSelected
        seatActivity = data.selectActivity
        isCompanyDiscountSelected = data.isCompanyDiscountSelected
        isCouponDiscountSelected = data.isCouponDiscountSelected
        couponData = data.couponData
        selectedCoupon = data.selectedCoupon
        this.selectedCouponId = selectedCoupon?.couponId ?: ""
        // These two flags were just copied from data and are overridden here.
        if (this.isCouponDiscountSelected && selectedCoupon?.isActive == false) {
            // 当券标记为不能用时，取消其他优惠
            this.isPlatformDiscountSelected = false
            this.isCompanyDiscountSelected = false
        }
        this.payTotalDiscountPrice = data.payTotalDiscountPrice
        // Shown with a minus sign, e.g. "12.5" displays as "-￥12.5".
        mVB.totalDiscountPriceText.text = "-￥${this.payTotalDiscountPrice}"

        // Cleared after a discount choice and set again after a seat change. Both paths end in
        // simpleSeatCostDetail.
        isRestCalculateCoupon = false

        simpleSeatCostDetail()
    }

    private var remarkList: ArrayList<OrderRemarkBean> = arrayListOf()
    private var remark: String = ""

    /**
     * 设置选择的备注
     */
    fun setTravelRemark(data: List<OrderRemarkBean>) {
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        remarkList.forEach {
            // Custom remarks use remarkLabel, the others use labelDesc. Each is followed by ";".
            remark += if (it.isCustom == 1) {
                "${it.remarkLabel};"
            } else {
                "${it.labelDesc};"
            }
        }
        if (remark.isNotEmpty()) {
            // Drops the trailing ";", e.g. "a;b;" becomes "a;b". An empty remark list leaves the
            // placeholder text.
            remark = remark.slice(0 until remark.length - 1)
        }
        if (remark.isNotEmpty()) {
            mVB.remarkText.text = remark
            mVB.remarkText.setTextColor(getColor(R.color.color_FF761A))
        } else {
            mVB.remarkText.text = "请选择"
            mVB.remarkText.setTextColor(getColor(R.color.color_99))
        }
    }

    lateinit var passengerAddressAdapter: PassengerAddressAdapter2  // 乘车人列表适配器

    private var surplusSeatNum = 0 // 剩余座位数

    private var fixedAddressType: Int = 1

    private fun setViewInfo() {
        mVB.titleText.text = oneDayTourInfo.title
        mVB.tourDepartureTimeText.text = "${UiUtils.formatTime(scheduleDetail.departureTime)}集合启程"
        mVB.carTypeNameText.text = scheduleDetail.carTypeName
        // Station id "7" on either end allows meals; hotelInfo being present allows lodging. With
        // neither, the tip text is empty.
        val otherService = if (scheduleDetail.startStationId == "7" || scheduleDetail.endStationId == "7") {
            if (oneDayTourInfo.hotelInfo == null) {
                "可加购餐食"
            } else {
                "可加购餐食及住宿"
            }
        } else {
            if (oneDayTourInfo.hotelInfo != null) {
                "可加购住宿"
            } else {
                ""
            }
        }
        mVB.otherServiceTipsText.text = otherService
        if (scheduleDetail.startStationId == "7" || scheduleDetail.endStationId == "7") {
            UiUtils.visible(mVB.llMealService)
            if (scheduleDetail.startStationId == "7") {
                mVB.mealInfoText.text = "含餐食(出发餐 | ￥${CommonUtils.formatAmount(oneDayTourInfo.diningPriceKm)}/份)"
            }
            if (scheduleDetail.endStationId == "7") {
                // When both station ids are "7", this arrival text replaces the departure text set
                // just above.
                mVB.mealInfoText.text = "含餐食(到达餐 | ￥${CommonUtils.formatAmount(oneDayTourInfo.diningPriceKm)}/份)"
            }
        } else {
            UiUtils.gone(mVB.llMealService)
        }
        if (oneDayTourInfo.hotelInfo == null) {
            UiUtils.gone(mVB.llHotelService)
        } else {
            UiUtils.visible(mVB.llHotelService)
            // Reached only when hotelInfo is non-null.
            mVB.hotelInfoText.text = "含住宿(${oneDayTourInfo.stationName}一晚 | ￥${CommonUtils.formatAmount(oneDayTourInfo.hotelInfo!!.hotelPrice)}/间)"
            mVB.hotelDescText.text = "${oneDayTourInfo.hotelInfo!!.hotelType}•${oneDayTourInfo.hotelInfo!!.hotelRoomTypeName} >"
        }
        // 处理车次座位信息
        scheduleSeatList.clear()
        // With 9 seats or fewer, every seat is listed, the driver's included. Only larger vehicles
        // drop the driver seat.
        if (scheduleDetail.seatTotalNum <= 9) {
            scheduleDetail.arrangeSectionSeatVOs.forEach {
                scheduleSeatList.add(it)
            }
        } else {
            scheduleDetail.arrangeSectionSeatVOs.forEach {
                // 排除司机座位
                if (it.arrangeSeatVO.isDriver != 1) {
                    scheduleSeatList.add(it)
                }
            }
        }
        scheduleSeatList.forEach { seat ->
            seat.seatNewNo = seat.arrangeSeatVO.seatName
        }
        // Sorting happens after seatNewNo is filled in for every seat.
        scheduleSeatList.sortWith(DistanceComparator(2))

        // Counted from zero each time; only seats with seatStatus 1 are counted.
        surplusSeatNum = 0
        scheduleSeatList.forEach { seat ->
            if (seat.seatStatus == 1) {
                surplusSeatNum += 1
            }
        }

        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)
        // If several activities have type code "21", the last one wins. If none match,
        // seatActivity keeps its previous value.
        seatActivityList.forEach {
            if (it.activityTypeCode == "21") {
                seatActivity = it
            }
        }
        initActivityData()
        fixedAddressType = Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java).fixedAddressType
        initFixedAddress()
        setChangeTicketInfo()
        initSectionFence()
    }

    /**显示密码未设置弹框*/
    private fun showPaymentNotPwdDialog() {
        UiUtils.showNoPayPwdDialog(mContext) {
            if (it == 1) {
                // Navigates only when the dialog result is 1. companyVo must be set by then, or
                // the !! throws.
                ArouterNavigator.navigate(this, "/module_home/new_pay_password_set", mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""))
            }
        }
    }

    /**显示密码输入框*/
    private fun showPwdInputDialog() {
        PasswordDialogUtils.showPasswordInput(mContext, LoadingRefreshListener(this))

    }


}
