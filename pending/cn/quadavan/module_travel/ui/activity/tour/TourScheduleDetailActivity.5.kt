package cn.quadavan.module_travel.ui.activity.tour

import android.view.View
import adapter.PassengerAdapterHorizontal
import adapter.PassengerAddressAdapter2
import cn.quadavan.library_common.cache.CompanyCache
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
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.router.ArouterNavigator
import seat.SeatMatchUtils
import kotlin.math.abs

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener {

    @Autowired
    lateinit var changeTicket: ChangeTicket

    private lateinit var passengerAdapter: PassengerAdapterHorizontal
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2
    private lateinit var scheduleDetail: ScheduleDetailBean

    private var selectedPassengerList = mutableListOf<PassengerBean>()
    private var scheduleSeatList = mutableListOf<ArrangeSectionSeat>()
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    private var fixedAddressType = 1

    private var isPlatformDiscountSelected = true

    private var isCompanyDiscountSelected = true
    private var isCompanyPaymentUsed = false

    private var isCouponDiscountSelected = false
    private var isRestCalculateCoupon = true

    private var payTotalDiscountPrice = "0"

    private fun setChangeTicketInIntelligentMatchingData() {
        // changeTicket is injected only when passed in, so it must be checked for initialization
        // before use.
        if (::changeTicket.isInitialized && changeTicket.isChange) {
            initIntelligentMatchingSeat()
        }
    }

    private fun setCombineTotalDiscount() {
        // The view is hidden when no seat is selected, but the total is still recomputed.
        if (selectedSeatList.isEmpty()) {
            mVB.tvTotalDiscountPrice.gone()
        } else {
            mVB.tvTotalDiscountPrice.visible()
        }
        // The total is rebuilt from zero on every call, so only the currently selected discounts
        // count. For example, platform 5 plus coupon 6 shows "-￥11".
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice =
                CommonUtils.addPrice(payTotalDiscountPrice, platformDiscountPrice)
        }
        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice =
                CommonUtils.addPrice(payTotalDiscountPrice, companyDiscountPrice)
        }
        if (isCouponDiscountSelected) {
            payTotalDiscountPrice =
                CommonUtils.addPrice(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.tvTotalDiscountPrice.text = "-￥$payTotalDiscountPrice"
    }

    private fun setDeletePassengerNextData() {
        // With no passengers left, the seats and seat costs are cleared and the price is
        // recalculated. Otherwise seats are re-matched for the remaining passengers.
        if (selectedPassengerList.isEmpty()) {
            setSelectedSeatView(mutableListOf())
            seatCostList.clear()
            calculatePayPrice()
        } else {
            initIntelligentMatchingSeat()
        }
    }

    private fun setIntelligentMatchingSeatData() {
        setSelectedSeatView(
            SeatMatchUtils.matchSeats(
                isHasChildrenPassenger,
                scheduleDetail.seatTotalNum,
                selectedPassengerList.size,
                scheduleSeatList
            )
        )
    }

    var companyVo: CompanyVo? = null
    private fun setCompanyInfo() {
        val companyList = CompanyCache.getCompanyList().toMutableList()
        if (companyList.isNotEmpty()) {
            companyVo = companyList[0]
            // Company discount and payment apply only when bizType is "5" and cooperationType is
            // 1. Any other company is dropped as if none were cached.
            if (companyVo!!.bizType == "5"
                && companyVo!!.cooperationType == 1
            ) {
                isCompanyDiscountSelected = true
                // Corporate pay is on for every value except "0", including null or empty.
                isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
            } else {
                isCompanyDiscountSelected = false
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            isCompanyDiscountSelected = false
            companyVo = null
            isCompanyPaymentUsed = false
        }
        // The payment type is reset to 1 before the company payment check runs, on every path.
        prepaymentTypeId = 1
        checkCompanyUsePayment()
    }

    private fun setCouponDiscountStatus() {
        // Without a coupon, the discount flags keep their current values and no recalculation is
        // triggered.
        if (selectedCoupon == null) {
            return
        }
        val totalDeductionPrice =
            CommonUtils.addPrice(platformDiscountPrice, companyDiscountPrice).toDouble()
        if (selectedCoupon!!.isActive) {
            isCouponDiscountSelected = true
        } else {
            // When the coupon is not active, the coupon and the platform plus company discounts
            // are mutually exclusive and the larger one wins. For example, platform 5 and company
            // 3 give 8, which beats a coupon of 6, so the coupon is switched off. A tie goes to
            // the coupon.
            if (abs(totalDeductionPrice) > selectedCoupon!!.deductionPrice) {
                isPlatformDiscountSelected = true
                isCompanyDiscountSelected = true
                isCouponDiscountSelected = false
            } else {
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        // This is cleared before recalculating so the coupon choice just made is kept.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }

    private fun setCouponUsedStatus() {
        if (::changeTicket.isInitialized) {
            // For a partial change the current selectedCoupon is left untouched. Only a full
            // change re-picks it, preferring the change-ticket coupon and falling back to the
            // max-discount one.
            if (changeTicket.isAllChange) {
                selectedCoupon = if (getChangeTicketSelectedCoupon() == null) {
                    getMaxDiscountCoupon()
                } else {
                    getChangeTicketSelectedCoupon()
                }
            }
        } else {
            // In a normal booking, the user's chosen coupon wins and the max-discount coupon is
            // the fallback.
            selectedCoupon =
                if (getSelectedCoupon() == null) getMaxDiscountCoupon() else getSelectedCoupon()
        }
        setCouponDiscountStatus()
    }

    private fun setDefaultAddressData() {
        passengerAddressList.clear()
        passengerAddressList.add(
            MultiplePassengerAddress(
                mutableListOf(),
                AddressCost().apply {
                    address = startDefaultAddress
                },
                AddressCost().apply {
                    address = endDefaultAddress
                }
            )
        )
        // The temp list is a separate list holding the same items, so the adapter does not hold
        // passengerAddressList itself.
        passengerAddressList[0].itemType = 0

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    private fun setPassengerAddress() {
        ArouterNavigator.navigate(
            this, "/module_travel/passenger_address", mapOf(
                Pair("selectedPassengerList", selectedPassengerList),
                Pair("selectPassengerAddressList", passengerAddressList),
                Pair("scheduleDetail", scheduleDetail),
                Pair("startFenceList", startFenceList),
                Pair("endFenceList", endFenceList),
                Pair("isStartAddressClickable", isStartAddressClickable),
                Pair("startAddress", startDefaultAddress ?: AddressBean()),
                Pair("isEndAddressClickable", isEndAddressClickable),
                Pair("endAddress", endDefaultAddress ?: AddressBean())
            )
        )
    }

    private fun setChangeTicketInfo() {
        mVB.apply {
            // Change mode reuses the order's coupon, payment type, passengers, contact and
            // addresses instead of starting empty.
            if (this@TourScheduleDetailActivity::changeTicket.isInitialized && changeTicket.isChange) {
                payTitleText.text = "费用差额 ￥"
                payText.text = "确定改签"

                originalCouponId = changeTicket.orderCouponId
                prepaymentTypeId = changeTicket.payType

                selectedPassengerList.clear()
                changeTicket.passengerList.forEach {
                    val passenger = PassengerBean(
                        passengerId = it.passengerId.toInt(),
                        guardianName = it.guardianName.toString(),
                        contactName = it.passengerName,
                        idCard = it.certNum,
                        idCardDesensitization = CommonUtils.desensitizeIdCard(it.certNum),
                        idCardCategory = it.certType,
                        passengerType = it.passengerTypeCode,
                        mobile = it.passengerMobile,
                        mobileDesensitization = CommonUtils.desensitizeMobile(it.passengerMobile),
                        isRealVerify = true,
                        isFullDisabilityHealth = it.riskIsEffective
                    )
                    // Passengers whose userType is 1 are appended, and all others are inserted at
                    // the front. So [A(1), B(2), C(3)] becomes [C, B, A], putting non-1 passengers
                    // first in reverse arrival order.
                    if (passenger.userType == 1) {
                        selectedPassengerList.add(passenger)
                    } else {
                        selectedPassengerList.add(0, passenger)
                    }
                }

                // This must be computed before seat matching, which depends on whether a child is
                // present.
                isHasChildrenPassenger = isHasChildrenPassenger()
                setPassengerViewData()

                contact = changeTicket.contactPerson
                setContactViewData()

                setChangeTicketInIntelligentMatchingData()

                // More than two addresses mean the ticket used multiple addresses.
                isMultipleAddress = changeTicket.addressesList.size > 2
                passengerAddressList.clear()
                if (!isMultipleAddress) {
                    val addressBean = AddressCost()
                    if (isStartAddressClickable) {
                        // Only the first passenger's pick-up is read, and the single address item
                        // applies to everyone.
                        changeTicket.passengerList[0].pickUp
                            ?.let {
                                if (!it.startAddress.isNullOrEmpty()) {
                                    // The stored address has the form
                                    // "city|region|direction|ptName", and missing trailing parts
                                    // become "". For example, "A|B" gives city A, region B, and
                                    // empty direction and ptName. The coordinates come from the
                                    // bd09ll point, not from the string.
                                    val addressInfo =
                                        it.startAddress!!.split("|").toTypedArray()
                                    addressBean.address = AddressBean(
                                        city = if (addressInfo.isEmpty()) "" else addressInfo[0],
                                        region = if (addressInfo.size > 1) addressInfo[1] else "",
                                        direction = if (addressInfo.size > 2) addressInfo[2] else "",
                                        ptName = if (addressInfo.size > 3) addressInfo[3] else "",
                                        lat = it.startAddressPointXy.bd09ll.lat,
                                        lng = it.startAddressPointXy.bd09ll.lng
                                    )
                                }
                            }
                    } else {
                        addressBean.address = startDefaultAddress
                    }

                    val addressEndBean = AddressCost()
                    if (isEndAddressClickable) {
                        changeTicket.passengerList[0].sendOff
                            ?.let {
                                if (!it.endAddress.isNullOrEmpty()) {
                                    val addressInfo =
                                        it.endAddress!!.split("|").toTypedArray()
                                    addressEndBean.address = AddressBean(
                                        city = if (addressInfo.isEmpty()) "" else addressInfo[0],
                                        region = if (addressInfo.size > 1) addressInfo[1] else "",
                                        direction = if (addressInfo.size > 2) addressInfo[2] else "",
                                        ptName = if (addressInfo.size > 3) addressInfo[3] else "",
                                        lat = it.endAddressPointXy.bd09ll.lat,
                                        lng = it.endAddressPointXy.bd09ll.lng
                                    )
                                }
                            }
                    } else {
                        addressEndBean.address = endDefaultAddress
                    }

                    passengerAddressList.add(
                        MultiplePassengerAddress(
                            mutableListOf(),
                            addressBean,
                            addressEndBean
                        )
                    )
                    passengerAddressList[0].itemType = 0

                    passengerAddressTempList.clear()
                    passengerAddressTempList.addAll(passengerAddressList)

                    passengerAddressAdapter.setList(passengerAddressTempList)
                } else {
                    // A change with more than two addresses is not rebuilt from the ticket. It
                    // falls back to a single default start/end pair and single-address mode.
                    isMultipleAddress = false
                    setDefaultAddressData()
                }
                initPassengerAddressState()
                // The agreement is taken from the first entry only.
                if (changeTicket.busAgreement.isNotEmpty()) {
                    originalAgreement = AgreementSignInfo(
                        changeTicket.busAgreement[0].agreementUrl,
                        changeTicket.busAgreement[0].agreementUserName
                    )
                }
            } else {
                payTitleText.text = "合计 ￥"
                payText.text = "提交订单"
            }
        }
    }

    private fun setPassengerViewData() {
        // Seats are paired with passengers by position, so this runs only when both lists have the
        // same size. Otherwise the passengers keep whatever seat fields they already had.
        if (selectedSeatList.size == selectedPassengerList.size) {
            for (index in selectedPassengerList.indices) {
                selectedPassengerList[index].seatName = selectedSeatList[index].arrangeSeatVO.seatName
                selectedPassengerList[index].seatId = selectedSeatList[index].arrangeSeatVO.arrangeSeatId
                selectedPassengerList[index].isChildSeat = selectedSeatList[index].isCarryChild
            }
            // In change mode, the seat assigned above is pushed into the per-address passenger
            // copies, matched by contactId.
            if (::changeTicket.isInitialized) {
                passengerAddressList.forEach {
                    it.passengerList.forEach { passenger ->
                        selectedPassengerList.forEach { bean ->
                            if (passenger.contactId == bean.contactId) {
                                passenger.seatId = bean.seatId
                                passenger.isChildSeat = bean.isChildSeat
                            }
                        }
                    }
                }
            }
        }
        passengerAdapter.setList(selectedPassengerList)
    }

    fun setContactViewData() {
        if (contact == null) {
            mVB.contactMobileText.text = ""
            mVB.ivEditMobile.gone()
        } else {
            mVB.contactMobileText.text =
                CommonUtils.desensitizeMobile(contact!!.mobile)
            mVB.ivEditMobile.visible()
        }
    }

    fun setPassengerData(data: MutableList<PassengerBean>) {
        selectedPassengerList.clear()
        data.forEach { passenger ->
            if (passenger.userType == 1) {
                selectedPassengerList.add(passenger)
            } else {
                selectedPassengerList.add(0, passenger)
            }
        }
        passengerAdapter.setList(selectedPassengerList)
        isHasChildrenPassenger = isHasChildrenPassenger()

        contact = getContacts()
        setContactViewData()

        // A new passenger selection invalidates any previously signed agreement.
        originalAgreement = null
        changeAgreement = null

        // In multi-address mode, addresses and their costs depend on the passengers, so they are
        // rebuilt and the price is recalculated.
        if (isMultipleAddress) {
            passengerAddressList.clear()
            initPassengerAddressView()
            addressOrderCostList.clear()
            calculatePayPrice()
        }
        initPassengerAddressState()
        initIntelligentMatchingSeat()
    }

    private fun setRideReminder(data: List<TravelReminder>) {
        if (addressReminderType == 0) {
            // Reminders are stored only on the first address item. Type 0 is the start address and
            // any other value is the end address.
            passengerAddressList[0].startAddressCost.reminderList.clear()
            passengerAddressList[0].startAddressCost.reminderList.addAll(data)
        } else {
            passengerAddressList[0].endAddressCost.reminderList.clear()
            passengerAddressList[0].endAddressCost.reminderList.addAll(data)
        }
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // With fixed address type 4, the end address reminders are loaded after the start ones
        if (addressReminderType == 0 && fixedAddressType == 4) {
            // The type is switched to 1 before the fetch, so that the result lands in the end
            // address. With fixed type 4, endDefaultAddress must be non-null here, or the !!
            // throws.
            addressReminderType = 1
            getRideReminderList(false, endDefaultAddress!!)
        }
    }

    private var addressReminderType = 0

    var originalAgreement: AgreementSignInfo? = null
    var changeAgreement: AgreementSignInfo? = null

    var contact: PassengerBean? = null
    var isMultipleAddress = false
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    private var platformDiscountPrice = "0"

    private var isHasChildrenPassenger = false
    private var selectedCoupon: TravelCoupon? = null
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    private val startFenceList = arrayListOf<SectionFenceBean>()
    private val endFenceList = arrayListOf<SectionFenceBean>()
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()
    private var seatCostList = mutableListOf<OrderCostItemBean>()
    private var companyDiscountPrice = "0"
    private var couponDiscountPrice = "0"
    private var originalCouponId = ""
    private var prepaymentTypeId = 1
}
