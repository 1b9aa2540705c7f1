package cn.quadavan.module_travel.ui.activity.bus

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import adapter.PassengerAdapter
import adapter.PassengerAddressAdapter2
import cn.quadavan.library_common.cache.CompanyCache
import fence.FenceUtils
import cn.quadavan.library_common.router.ArouterNavigator
import seat.SeatArranger
import cn.quadavan.library_common.utils.UiUtils
import kotlin.math.abs

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity : BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null
    var fenceClickType = 0      //场站围栏加载后的操作类型 1、2-选择地址   3-乘车人地址页
    var contact: PassengerBean? = null  //联系人
    private var selectedPassengerList = mutableListOf<PassengerBean>()   //已选乘车人
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()  //已选座位
    var isPreferenceMatchSelected = false   //是否选中偏好匹配（默认智能匹配）
    private var surplusSeatNum = 0   //乘车日期座位剩余数

    private var isHasChildrenPassenger = false  //是否包含儿童票

    var isMultipleAddress = false     //是否多点地址

    lateinit var passengerAddressAdapter: PassengerAddressAdapter2
    private var isCouponDiscountSelected = false    //是否使用代金券抵扣
    private var isPlatformDiscountSelected = true    //是否使用平台抵扣

    private var selectedCoupon: TravelCoupon? = null    //当前选中代金券
    private var isCompanyDiscountSelected = true    //是否使用企业抵扣
    private var isCompanyPaymentUsed = false    //是否使用企业付款（默认不使用）

    private val startFenceList = ArrayList<SectionFenceBean>()
    private val endFenceList = ArrayList<SectionFenceBean>()
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    private val addressOrderCostList = ArrayList<OrderCostItemBean>()
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()
    private var fixedAddressType = 1
    private var platformDiscountPrice = "0"
    private var seatCostList = mutableListOf<OrderCostItemBean>()
    private var companyDiscountPrice = "0"
    private var prepaymentTypeId = 1
    private var insuranceUnavailableType = 0
    private var isInsuranceSelected = false
    private var isRestCalculateCoupon = true
    var companyVo: CompanyVo? = null

    private fun setCompanyInfo() {
        // Only the first cached company is considered. It is kept only with bizType "5" and
        // cooperationType 1. Corporate payment is on unless isUsedCorporatePay is "0".
        val companies = CompanyCache.companyList.toMutableList()
        if (companies.isNotEmpty()) {
            companyVo = companies[0]
            if (companyVo!!.bizType == "5") {  // 业务类型为5的企业
                if (companyVo!!.cooperationType == 1) {  // 已经合作
                    this.isCompanyDiscountSelected = true
                    this.isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
                } else {   // 尚未合作
                    this.isCompanyDiscountSelected = false
                    this.companyVo = null
                    this.isCompanyPaymentUsed = false
                }
            } else {
                this.isCompanyDiscountSelected = false
                this.companyVo = null
                this.isCompanyPaymentUsed = false
            }

        } else {    // 未加入任何公司
            this.isCompanyDiscountSelected = false
            this.companyVo = null
            this.isCompanyPaymentUsed = false
        }
        // Reset to 1 in every branch before the payment check.
        this.prepaymentTypeId = 1
        checkCompanyUsePayment()
    }

    /**
     * 设置联系人相关数据
     */
    fun setContactViewData() {
        // Without a contact, the mobile text is emptied and the edit icon hidden.
        if (contact == null) {
            mVB.contactMobileText.text = ""
            UiUtils.hide(mVB.ivEditMobile)
        } else {
            mVB.contactMobileText.text = CommonUtils.formatMobile(contact!!.mobile)
            UiUtils.show(mVB.ivEditMobile)
        }
    }


    private fun setCouponDiscountStatus() {
        // With no coupon, the discount flags stay as they are and no cost detail is recomputed.
        if (selectedCoupon == null) return
        val totalDiscountValue = CommonUtils.add(this.platformDiscountPrice, this.companyDiscountPrice).toDouble()  // 总的抵扣价格
        if (selectedCoupon!!.isActive) {  // 已启用
            this.isCouponDiscountSelected = true  // 代金券默认选中是打开
        } else {
            // Inactive coupon: keep platform and company discounts only when their combined size
            // beats the coupon. E.g. platform "5" + company "3" = 8 against deductionPrice 10
            // turns both discounts off and uses the coupon; a total of 12 keeps them and drops the
            // coupon. A tie goes to the coupon.
            if (abs(totalDiscountValue) > selectedCoupon!!.deductionPrice) { // 设置不启用,总抵扣超过代金券价值，代金券不抵扣
                this.isPlatformDiscountSelected = true
                this.isCompanyDiscountSelected = true
                this.isCouponDiscountSelected = false
            } else {   // 设置不启用,总抵扣未超过代金券价值，代金券抵扣
                this.isPlatformDiscountSelected = false
                this.isCompanyDiscountSelected = false
                this.isCouponDiscountSelected = true
            }
        }
        // Cleared before the seat cost detail is recomputed from the flags set above.
        this.isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    /**
     * 设置使用代金券状态
     */
    private fun setCouponUsedStatus() {
        if (changeTicket != null) {    //是改签
            // On a partial change, selectedCoupon is left unchanged.
            if (getChangeTicket().isAllChange) {   //全部改签
                selectedCoupon = if (getChangeTicketSelectedCoupon() == null) getMaxDiscountCoupon() else getChangeTicketSelectedCoupon()
            }
        } else {
            selectedCoupon = if (getSelectedCoupon() == null) getMaxDiscountCoupon() else getSelectedCoupon()  //获取当前选中代金券，默认选中抵扣金额最大的代金券
        }
        setCouponDiscountStatus()
    }

    /**
     * 初始化默认地址数据
     */
    private fun setDefaultAddressData() {
        passengerAddressList.clear()
        val startAddress = AddressCost().apply {
            this.address = startDefaultAddress
        }
        val endAddress = AddressCost().apply {
            this.address = endDefaultAddress
        }
        passengerAddressList.add(
            MultiplePassengerAddress(
                mutableListOf(),
                startAddress,
                endAddress
            )
        )
        // The default state is a single entry of itemType 0 with no passengers.
        passengerAddressList[0].itemType = 0
        passengerAddressTempList.clear()
        // The adapter is given the temp list, which holds the same entries, so later clears of
        // passengerAddressList do not empty the adapter's list directly.
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    /**
     * 进行删除乘车人后的下一步操作
     */
    private fun setDeletePassengerNextData() {
        if (selectedPassengerList.isEmpty()) {   //已无乘车人

            // With no passengers left, seats and seat costs are cleared before the price is
            // recalculated.
            setSelectedSeatView(ArrayList())
            seatCostList.clear()
            calculatePayPrice()
        } else {   //仍有乘车人
            if (isPreferenceMatchSelected) { // 偏好匹配

                // Preference matching needs a fresh manual choice, so existing seats are dropped
                // rather than re-arranged.
                setSelectedSeatView(ArrayList())
                seatCostList.clear()
                calculatePayPrice()

            } else {   // 智能匹配
                // Intelligent matching re-arranges seats for the remaining passengers.
                initIntelligentMatchingSeat()
            }
        }
    }

    /**
     * 设置保险勾选状态
     */
    private fun setInsuranceSelectedStatus() {
        // Type 0 keeps the user's choice. Type 1 (child passenger) and any other value force
        // insurance off and show the overlay.
        when (insuranceUnavailableType) {
            0 -> {
                mVB.insuranceSelectedIcon.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                mVB.insuranceTipsText.text = "将使用乘车人证件信息投保，请填写正确的乘车人信息"
                UiUtils.hide(mVB.viewInsuranceEnable)
            }

            1 -> {
                isInsuranceSelected = false
                mVB.insuranceSelectedIcon.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                mVB.insuranceTipsText.text = "乘车人有儿童不支持购买"
                UiUtils.show(mVB.viewInsuranceEnable)
            }

            else -> {
                isInsuranceSelected = false
                mVB.insuranceSelectedIcon.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                mVB.insuranceTipsText.text = "身份证以外的证件不支持购买"
                UiUtils.show(mVB.viewInsuranceEnable)
            }
        }
    }

    /**
     * 设置智能匹配后的座位数据
     */
    private fun setIntelligentMatchingSeatData() {
        val seatTotalNum = scheduleDetail.seatTotalNum
        val selectedPassengerListSize = selectedPassengerList.size
        // The arrangement depends on the child flag, total seats, passenger count and the
        // schedule's seat list.
        val arrangedSeats = SeatArranger.arrange(
            isHasChildrenPassenger,
            seatTotalNum,
            selectedPassengerListSize,
            scheduleSeatList
        )
        setSelectedSeatView(arrangedSeats)
    }

    private lateinit var scheduleDetail: ScheduleDetailBean
    private var seatAmount = "0" //座位金额，不含其他费用
    private var scheduleSeatList = mutableListOf<ArrangeSectionSeat>()

    /**
     * 跳转乘车人地址页面
     */
    private fun setPassengerAddress() {
        ArouterNavigator.navigate(
            this,
            "/module_travel/passenger_address",
            mapOf(
                "selectedPassengerList" to selectedPassengerList,
                "selectPassengerAddressList" to passengerAddressList,
                "scheduleDetail" to scheduleDetail,
                "startFenceList" to startFenceList,
                "endFenceList" to endFenceList,
                "isStartAddressClickable" to isStartAddressClickable,
                "startAddress" to (startDefaultAddress ?: AddressBean()),
                "isEndAddressClickable" to isEndAddressClickable,
                "endAddress" to (endDefaultAddress ?: AddressBean())
            )
        )
    }

    /**
     * 设置乘车人数据
     */
    fun setPassengerData(data: MutableList<PassengerBean>) {
        // When the seats run short, nothing from data is stored. Choice 0 reopens the passenger
        // picker with the previous selection; choice 1 closes this page.
        if (data.size > surplusSeatNum) {  //乘车人数大于剩余座位数，弹框提醒
            UiUtils.showConfirmDialog(
                mContext,
                content = "当前预约时间剩余座位数不足，请选择其他预约时间！",
                leftText = "重新选择",
                rightText = "确定"
            ) {
                if (it == 0) {  //重新选择乘车人
                    ArouterNavigator.navigate(
                        this,
                        "/module_home/passenger",
                        mapOf(
                            "arrangeType" to 20,
                            "formType" to 3,
                            "selectedPassengerList" to selectedPassengerList
                        )
                    )
                }
                if (it == 1) {
                    finish()
                }
            }
        } else {
            selectedPassengerList.clear()
            // Passengers with userType 1 are appended; all others go to the front, so they end up
            // reversed. Input [A(1), B(2), C(1), D(3)] becomes [D, B, A, C]. Seats are later
            // paired with passengers by index, so this order decides who gets which seat.
            data.forEach { passenger ->
                if (passenger.userType == 1) selectedPassengerList.add(passenger) else selectedPassengerList.add(
                    0,
                    passenger
                )
            }
            passengerAdapter.setList(selectedPassengerList)
            isHasChildrenPassenger = isHasChildrenPassenger()
            judgmentInsuranceData()
            contact = getContacts()
            setContactViewData()
            // Agreements were signed for the old passenger set, so they are dropped.
            originalAgreement = null
            changeAgreement = null
            // Multi-point addresses are tied to passengers, so they are rebuilt and their costs
            // cleared before the price is recalculated.
            if (isMultipleAddress) {
                passengerAddressList.clear()
                initPassengerAddressView()
                addressOrderCostList.clear()
                calculatePayPrice()
            }
            initPassengerAddressState()
            // Reset before the selection views are redrawn, so the intelligent-match option shows
            // as chosen when seats are arranged next.
            isPreferenceMatchSelected = false  // 偏好匹配默认不选中
            setSeatServiceSelected()
            initIntelligentMatchingSeat()
        }
    }

    private lateinit var passengerAdapter: PassengerAdapter
    private fun setPassengerViewData() {
        // Seats are assigned by position only when both lists have the same size. Otherwise
        // passengers keep whatever seat fields they had before.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (i in selectedPassengerList.indices) {
                selectedPassengerList[i].seatName = selectedSeatList[i].arrangeSeatVO.seatName
                selectedPassengerList[i].seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
                selectedPassengerList[i].isChildSeat = selectedSeatList[i].isCarryChild
            }
            //为改签时需要修改选择的多点地址乘车人
            if (changeTicket != null) {
                passengerAddressList.forEach { passengerAddress ->
                    passengerAddress.passengerList.forEach { passenger ->
                        selectedPassengerList.forEach { selectedPassenger ->
                            if (passenger.contactId == selectedPassenger.contactId) {
                                passenger.seatId = selectedPassenger.seatId
                                passenger.isChildSeat = selectedPassenger.isChildSeat
                            }
                        }
                    }
                }
            }
        }
        passengerAdapter.setList(selectedPassengerList)
    }

    private var addressReminderType = 0  // 获取顺风车提醒类型  0-出发位置提醒  1-到达位置提醒

    /**
     * 设置顺风车须知
     */
    private fun setRideReminder(data: MutableList<TravelReminder>) {
        if (addressReminderType == 0) {
            // Reminders always go to the first address entry.
            passengerAddressList[0].startAddressCost.reminderList.clear()
            passengerAddressList[0].startAddressCost.reminderList.addAll(data)
        } else {
            passengerAddressList[0].endAddressCost.reminderList.clear()
            passengerAddressList[0].endAddressCost.reminderList.addAll(data)
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // For fixed address type 4, the start reminder fetch chains into the end reminder fetch.
        // endDefaultAddress must be non-null here. The type is now 1, so the next result fills the
        // end address and the chain stops.
        if (addressReminderType == 0 && fixedAddressType == 4) {     //已获取顺风车出发地点提醒，需要获取到达地点提醒
            addressReminderType = 1
            getRideReminderList(false, endDefaultAddress!!)
        }
    }

    /**
     * 计算座位金额
     */
    private fun setSeatAmount() {
        seatAmount = "0"
        seatCostList.forEach {
            // The seat amount leaves out seat_fee items with seatType 2 and every
            // seat_coupon_activity item. E.g. seat_fee 50 (type 1), seat_fee 20 (type 2) and
            // activity -5 give "50".
            if (!(it.itemType == "seat_fee" && it.itemOtherInfo != null && it.itemOtherInfo?.seatType == 2)) {
                if (it.itemType != "seat_coupon_activity") seatAmount =
                    CommonUtils.add(seatAmount, it.itemAmount)
            }
        }
        calculateTravelCoupon()
    }

    /**
     * 设置偏好匹配、智能匹配勾选状态
     */
    fun setSeatServiceSelected() {
        with(mVB) {
            if (isPreferenceMatchSelected) {
                seatPreferenceMatch.setBackgroundResource(R.drawable.travel_bg_fffbf9_stroke_ff751a_radius_6)
                UiUtils.show(ivPreferenceMatchSelected)
                intelligentMatchSeat.setBackgroundResource(R.drawable.travel_bg_ff_stroke_e5_radius_6)
                UiUtils.hide(ivIntelligentMatchSelected)
            } else {
                seatPreferenceMatch.setBackgroundResource(R.drawable.travel_bg_ff_stroke_e5_radius_6)
                UiUtils.hide(ivPreferenceMatchSelected)
                intelligentMatchSeat.setBackgroundResource(R.drawable.travel_bg_fafdfc_stroke_28c087_radius_6)
                UiUtils.show(ivIntelligentMatchSelected)
            }
        }
    }

    /**
     * 设置地址围栏数据
     */
    private fun setSectionFence(list: MutableList<SectionFenceBean>) {
        startFenceList.clear()
        endFenceList.clear()
        list.forEach {
            // This is a substring match, so a fence whose use type names both start and end lands
            // in both lists.
            if (it.fenceUseType.contains("start")) {
                startFenceList.add(it)
            }
            if (it.fenceUseType.contains("end")) {
                endFenceList.add(it)
            }
        }
        // Types 1 and 2 both open address selection, type 3 opens the passenger address page, and
        // any other value only refreshes the addresses below.
        when (fenceClickType) {
            1 -> {   //地址页
                selectTravelAddress()
            }

            2 -> {
                selectTravelAddress()
            }

            3 -> {   //乘车人页
                setPassengerAddress()
            }
        }
        // An address outside every fence of its list is cleared to null. Otherwise it takes the id
        // of the fence that contains it.
        passengerAddressList.forEach {
            if (it.startAddressCost.address != null) {
                val resultFence =
                    FenceUtils.findFence(startFenceList, it.startAddressCost.address!!)
                if (resultFence == null) {
                    it.startAddressCost.address = null
                } else {
                    it.startAddressCost.address!!.fenceId = resultFence.arrangeSectionFenceId
                }
            }
            if (it.endAddressCost.address != null) {
                val resultFence = FenceUtils.findFence(endFenceList, it.endAddressCost.address!!)
                if (resultFence == null) {
                    it.endAddressCost.address = null
                } else {
                    it.endAddressCost.address!!.fenceId = resultFence.arrangeSectionFenceId
                }
            }
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // Shuttle costs are queried only when at least one address entry exists.
        if (passengerAddressList.isNotEmpty()) {
            simpleShuttleCostDetailQuery()
        }
    }

    var changeAgreement: AgreementSignInfo? = null    //改签协议
    var originalAgreement: AgreementSignInfo? = null    //原改签协议
}
