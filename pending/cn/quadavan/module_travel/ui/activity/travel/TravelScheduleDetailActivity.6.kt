package cn.quadavan.module_travel.ui.activity.travel

import android.text.Html
import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qiyukf.A_2
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.utils.CommonUtils
import adapter.PassengerAddressAdapter
import kotlin.math.abs

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity : BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(),
    View.OnClickListener {
    private lateinit var passengerAddressAdapter: PassengerAddressAdapter

    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null
    internal var companyVo: CompanyVo? = null
    internal var contact: PassengerBean? = null
    private var endDefaultAddress: AddressBean? = null
    var startDefaultAddress: AddressBean? = null
    private var insuranceUnavailableType = 0
    private var isChangeSchedule = false
    private var changeSeatCost: ChangeSeatCostBean? = null
    private var isCompanyBenefitsSelected = false
    private var isCompanyPaymentUsed = false
    private var isCouponDiscountSelected = false
    private var isInsuranceSelected = false
    internal var isMultipleAddress = false
    private var seatActivity: ArrangeSectionActivity? = null
    private var selectedCoupon: TravelCoupon? = null
    internal var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    internal var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()
    private var passengerAddressTempList: MutableList<MultiplePassengerAddress> = ArrayList()
    internal var selectedPassengerList: MutableList<PassengerBean> = ArrayList()
    private var seatActivityList: MutableList<ArrangeSectionActivity> = ArrayList()
    private var platformDiscountPrice = "0"
    private var isPlatformDiscountSelected = true
    private var isCompanyDiscountSelected = true
    private var companyDiscountPrice = "0"
    private var couponDiscountPrice = "0"
    private var originalCouponId = ""
    private var isRestCalculateCoupon = true
    private var prepaymentTypeId = 1
    private var payTotalDiscountPrice = "0"

    private fun setBestActivityData() {
        // 选出优惠最大的活动并标记为最佳
        var maxFee = 0.0
        // When the user status is 0 only type "21" activities count, and each one overwrites
        // maxFee, so the last "21" in the list sets the target rather than the largest.
        if (UserCache.getUserStatus() == 0) {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "21") {
                    maxFee = A_2.a(activity)
                }
            }
        } else {
            // Otherwise type "11" activities are ranked by integral and every other type by its
            // A_2.a value, keeping the largest seen. An empty list leaves maxFee at 0.
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "11") {
                    if (maxFee < activity.integral) {
                        maxFee = activity.integral
                    }
                } else {
                    if (maxFee < A_2.a(activity)) {
                        maxFee = A_2.a(activity)
                    }
                }
            }
        }
        // Flags are cleared before marking, so a previous best never survives a list change.
        for (activity in seatActivityList) {
            activity.isSelected = false
            activity.isBest = false
        }
        // The match is exact double equality against maxFee. Ties mark several activities as
        // selected and best, and seatActivity ends up as the last match. Types other than "11" and
        // "21" are never marked here, even if they set maxFee.
        for (activity in seatActivityList) {
            if (activity.activityTypeCode == "11" && maxFee == activity.integral) {
                activity.isSelected = true
                activity.isBest = true
                seatActivity = activity
            }
            if (activity.activityTypeCode == "21" && maxFee == A_2.a(activity)) {
                activity.isSelected = true
                activity.isBest = true
                seatActivity = activity
            }
        }

        // The all-select case overrides the ranking: every "21" activity is selected, every other
        // type is cleared, and seatActivity becomes the last "21".
        if (isActivityAllSelect()) {
            for (activity in seatActivityList) {
                if (activity.activityTypeCode == "21") {
                    activity.isSelected = true
                    activity.isBest = true
                    seatActivity = activity
                } else {
                    activity.isSelected = false
                    activity.isBest = false
                }
            }
        }
    }

    private fun setChangeTicketInfo() {
        mVB.run {
            // A null ticket or one not flagged isChange is treated as a new order.
            if (changeTicket == null || !getChangeTicket().isChange) {
                payTitle.text = "合计 ￥"
                pay.text = "提交订单"
            } else {
                payTitle.text = "费用差额 ￥"
                pay.text = "确定改签"
                //改签时获取原订单金额详情相关参数
                originalCouponId = getChangeTicket().orderCouponId
                prepaymentTypeId = getChangeTicket().payType
                selectedPassengerList.clear()
                // The passenger list is rebuilt from the original order. Passengers whose userType
                // is not 1 are inserted at index 0, so they lead the list; the last such passenger
                // ends up first.
                for (orderPassenger in getChangeTicket().passengerList) {
                    val passengerBean = PassengerBean(
                        orderPassenger.passengerId.toInt(),
                        passengerTypeCode = orderPassenger.passengerTypeCode,
                        passengerName = orderPassenger.passengerName,
                        guardianName = orderPassenger.guardianName.toString(),
                        passengerMobile = orderPassenger.passengerMobile,
                        certType = orderPassenger.certType,
                        certNum = orderPassenger.certNum,
                        certNumCheckMark = CommonUtils.maskCertNum(orderPassenger.certNum),
                        mobileCheckMark = CommonUtils.maskMobile(orderPassenger.passengerMobile),
                        setCheck = true,
                        isInApp = orderPassenger.riskIsEffective
                    )
                    if (passengerBean.userType == 1) {
                        selectedPassengerList.add(passengerBean)
                    } else {
                        selectedPassengerList.add(0, passengerBean)
                    }
                }
                //set passenger
                setPassengerViewData()
                //set contact
                contact = getChangeTicket().contactPerson
                setContactViewData()
                //set insurance
                setPassengerInfoView()
                isInsuranceSelected = getChangeTicketInsuranceStatus()
                insuranceSelectedIcon.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                viewInsuranceEnable.visible()
                // Addresses are rebuilt only when the schedule itself is not being changed. More
                // than two addresses means per-passenger addresses.
                if (!isChangeSchedule) {
                    isMultipleAddress = getChangeTicket().addressesList.size > 2
                    passengerAddressList.clear()
                    if (!isMultipleAddress) {
                        val startAddressError = AddressCost()
                        if (isStartAddressClickable) {
                            // The pick-up comes from the first order passenger, which throws if
                            // the order has no passengers. If the address text is null or empty,
                            // startAddressError keeps no address.
                            val pickUp = getChangeTicket().passengerList[0].pickUp
                            val newStartErrorAddress = pickUp?.startAddress
                            if (!newStartErrorAddress.isNullOrEmpty()) {
                                // The text is "province|city|district|address". Missing trailing
                                // parts become empty, so "A|B" gives province A, city B, and empty
                                // district and address.
                                val startArray = newStartErrorAddress.split("|").toTypedArray()
                                startAddressError.address = AddressBean(
                                    province = if (startArray.isEmpty()) "" else startArray[0],
                                    city = if (startArray.size > 1) startArray[1] else "",
                                    district = if (startArray.size > 2) startArray[2] else "",
                                    address = if (startArray.size > 3) startArray[3] else "",
                                    lat = pickUp!!.startAddressPointXy.bd09ll.lat,
                                    lng = pickUp.startAddressPointXy.bd09ll.lng
                                )
                            }
                        } else {
                            // A non-clickable start keeps the default address instead of the
                            // order's pick-up.
                            startAddressError.address = startDefaultAddress
                        }
                        val endAddressError = AddressCost()
                        if (isEndAddressClickable) {
                            val sendOff = getChangeTicket().passengerList[0].sendOff
                            val newEndErrorAddress = sendOff?.endAddress
                            if (!newEndErrorAddress.isNullOrEmpty()) {
                                val endArray = newEndErrorAddress.split("|").toTypedArray()
                                endAddressError.address = AddressBean(
                                    province = if (endArray.isEmpty()) "" else endArray[0],
                                    city = if (endArray.size > 1) endArray[1] else "",
                                    district = if (endArray.size > 2) endArray[2] else "",
                                    address = if (endArray.size > 3) endArray[3] else "",
                                    lat = sendOff!!.endAddressPointXy.bd09ll.lat,
                                    lng = sendOff.endAddressPointXy.bd09ll.lng
                                )
                            }
                        } else {
                            endAddressError.address = endDefaultAddress
                        }
                        passengerAddressList.add(
                            MultiplePassengerAddress(
                                passengerList = ArrayList(),
                                startAddress = startAddressError,
                                endAddress = endAddressError
                            )
                        )
                        passengerAddressList[0].itemType = 0
                        passengerAddressTempList.clear()
                        passengerAddressTempList.addAll(passengerAddressList)
                        passengerAddressAdapter.setList(passengerAddressTempList)
                    } else {
                        setDefaultAddressData()
                    }
                }
            }
        }
    }

    private fun setCombineTotalDiscount() {
        when {
            selectedSeatList.isEmpty() -> {
                mVB.totalDiscountPrice.text = ""
            }

            else -> {
                mVB.totalDiscountPrice.text = ""
            }
        }
        // The total is rebuilt from zero on every call, adding only the selected parts. For
        // example, platform 5 and company 3 with the coupon off add up to 8, shown as "-￥8".
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add("0", platformDiscountPrice)
        }

        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add(payTotalDiscountPrice, companyDiscountPrice)
        }

        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add(payTotalDiscountPrice, couponDiscountPrice)
        }
        mVB.totalDiscountPrice.text = "-￥$payTotalDiscountPrice"
    }

    private fun setCompanyBenefitsSelectedStatus() {
        mVB.companyBenefitsSelectedIcon.setImageResource(if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
    }

    private fun setCompanyBenefitsView() {
        mVB.run {
            // The benefits row needs all of these: a change ticket paid with type 6, benefits flag
            // "1", at least one free change left, and a positive original change fee.
            if (changeTicket != null && getChangeTicket().payType == 6 && companyVo != null && companyVo!!.isUsedBenefits == "1" && companyVo != null && companyVo!!.freeChangeNum > 0 && changeSeatCost != null && changeSeatCost!!.originalChangeServiceFee > 0) {
                clCompanyBenefitsView.visible()
                val htmlText =
                    "当前剩余" + companyVo!!.freeChangeNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>"
                companyBenefitsNum.text = Html.fromHtml(htmlText)
                setCompanyBenefitsSelectedStatus()
                // The early return keeps the user's current selection. The hidden branch below
                // forces it to false, so a hidden benefit is never applied.
                return
            } else {
                clCompanyBenefitsView.gone()
                isCompanyBenefitsSelected = false
            }
        }
        setCompanyBenefitsSelectedStatus()
    }

    private fun setCompanyInfo() {
        val companyList =
            CompanyCache.getCompanyList()
        if (companyList.isNotEmpty()) {
            val list: List<CompanyVo> = companyList.toMutableList()
            // Only the first cached company is considered. It is kept only when bizType is "1" and
            // cooperationType is 1, and corporate pay is on unless the flag is "0".
            companyVo = list[0]
            if (companyVo!!.bizType.equals("1")) {
                if (companyVo!!.cooperationType == 1) {
                    isCompanyDiscountSelected = true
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
        } else {
            isCompanyDiscountSelected = false
            companyVo = null
            isCompanyPaymentUsed = false
        }
        // The prepayment type resets to 1 on every refresh, before checkCompanyUsePayment decides
        // whether corporate payment applies.
        prepaymentTypeId = 1
        checkCompanyUsePayment()
    }

    internal fun setContactViewData() {
        mVB.run {
            if (contact == null) {
                contactMobile.text = ""
                ivEditMobile.gone()
            } else {
                contactMobile.text = CommonUtils.maskMobile(contact!!.mobile)
                ivEditMobile.visible()
            }
        }
    }

    private fun setCouponDiscountStatus() {
        // Without a coupon, no flags change and no cost recalculation is triggered.
        if (selectedCoupon == null) {
            return
        }
        val price = CommonUtils.add(platformDiscountPrice, companyDiscountPrice)
        val totalDiscountPrice = abs(price.toDouble())
        // An active coupon stacks with the other discounts. Otherwise the coupon competes with
        // platform plus company combined.
        if (selectedCoupon!!.isActive){
            isCouponDiscountSelected = true
        }else{
            // For example, platform -3 and company -4 give 7 against a 5 deduction, so platform
            // and company stay on and the coupon is dropped. A tie goes to the coupon.
            if (totalDiscountPrice > selectedCoupon!!.deductionPrice) {
                isPlatformDiscountSelected = true
                isCompanyDiscountSelected = true
                isCouponDiscountSelected = false
            } else {
                isPlatformDiscountSelected = false
                isCompanyDiscountSelected = false
                isCouponDiscountSelected = true
            }
        }
        // The flag is cleared before simpleSeatCostDetail runs, so that pass sees it as false.
        isRestCalculateCoupon = false
        simpleSeatCostDetail()
    }


    private fun setCouponUsedStatus() {
        // During a change, the coupon is re-chosen only for a full change. A partial change keeps
        // whatever selectedCoupon already holds.
        if (changeTicket != null) {
            if (getChangeTicket().isAllChange) {
                selectedCoupon =
                    if (getChangeTicketSelectedCoupon() == null) {
                        getMaxDiscountCoupon()
                    } else {
                        getChangeTicketSelectedCoupon()
                    }
            }
        } else {
            selectedCoupon =
                if (getSelectedCoupon() == null) {
                    getMaxDiscountCoupon()
                } else {
                    getSelectedCoupon()
                }
        }
        setCouponDiscountStatus()
    }

    /**
     * This resets to single-address mode with one row built from the default start and end
     * addresses.
     */
    private fun setDefaultAddressData() {
        isMultipleAddress = false
        passengerAddressList.clear()
        passengerAddressList.add(
            MultiplePassengerAddress(
                passengerList = arrayListOf(),
                startAddress = AddressCost().apply { address = startDefaultAddress },
                endAddress = AddressCost().apply { address = endDefaultAddress })
        )
        passengerAddressList[0].itemType = 0
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        showPassengerAddress()
    }

    private fun setInsuranceSelectedStatus() {
        // Any non-zero type forces insurance off. Type 1 shows the child message, and every other
        // value shows the certificate message.
        when (insuranceUnavailableType) {
            0 -> { //可以购买保险
                mVB.insuranceSelectedIcon.setImageResource(if (isInsuranceSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected)
                mVB.insuranceTips.text = "将使用乘车人证件信息投保，请填写正确的乘车人信息"
                mVB.viewInsuranceEnable.gone()
            }

            else -> { //某个乘车人信息不支持购买保险
                isInsuranceSelected = false
                mVB.insuranceSelectedIcon.setImageResource(R.mipmap.icon_travel_insurance_disabled)
                mVB.insuranceTips.text =
                    if (insuranceUnavailableType == 1) "乘车人有儿童不支持购买" else "身份证以外的证件不支持购买"
                mVB.viewInsuranceEnable.visible()
            }
        }
    }

    internal fun setMultipleAddressData() {
        // A single row switches back to single-address mode and is shown as is. More rows are
        // marked itemType 1, and the temp list is rebuilt from them.
        if (passengerAddressList.size == 1) {
            isMultipleAddress = false
            passengerAddressList[0].itemType = 0
            passengerAddressTempList.clear()
            passengerAddressTempList.addAll(passengerAddressList)
            passengerAddressAdapter.setList(passengerAddressTempList)
        } else {
            isMultipleAddress = true
            passengerAddressList.forEach { passengerAddress ->
                passengerAddress.itemType = 1
            }
            initPassengerAddressTempData()
        }
    }
}
