package cn.quadavan.module_travel.ui.activity.bus

import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import cn.quadavan.library_common.codec.encode
import fence.FenceUtils
import request.ChangeAgreementRequest
import request.CompanyPaymentCheckRequest
import request.TravelCouponRequest
import cn.quadavan.library_common.router.navigate
import ui.showDialog
import cn.quadavan.library_common.ext.showToast

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity : BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(), View.OnClickListener {
    lateinit var mineViewModel: MineViewModel
    private lateinit var couponViewModel: CouponViewModel
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var busViewModel: BusViewModel
    private lateinit var scheduleDetail: ScheduleDetailBean
    private var selectedPassengerList: MutableList<PassengerBean> = ArrayList()
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private var childSeatIds: String = ""
    private var changeSeatCost: ChangeSeatCostBean? = null
    /**
     * Amounts are kept as strings and combined with CommonUtils.addPrice instead of floating-point
     * arithmetic.
     */
    private var seatAmount: String = "0"
    private val startFenceList: ArrayList<SectionFenceBean> = ArrayList()
    private val endFenceList: ArrayList<SectionFenceBean> = ArrayList()
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    private var couponData: TravelCouponBean? = null
    private var platformDiscountPrice = "0"
    private var companyDiscountPrice = "0"
    private var originalCouponId = ""
    private var differenceFee = 0
    private var isCompanyPaymentUsed = false
    private var prepaymentTypeId = 1
    private var walletSign = ""

    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null

    var contact: PassengerBean? = null

    var companyVo: CompanyVo? = null

    var isCheckChangeAgreement = false

    var isMultipleAddress = false

    private var isSelectedCarryChildren = false

    var originalAgreement: AgreementSignInfo? = null

    private fun calculateTravelCoupon() {
        // Every request is serialized to JSON and passed through encode before it reaches the view
        // model.
        val request = TravelCouponRequest(scheduleDetail.arrangeSectionNo, seatAmount, originalCouponId)
        couponViewModel.calculateTravelCoupon(encode(Gson().toJson(request)))
    }

    private fun changeTicketCost() {
        travelViewModel.simpleChangeSeatCost(encode(Gson().toJson(simpleOrderPrepayParams())))
    }

    fun changeTicketPrepay() {
        // A positive differenceFee needs a payment step; zero or less prepays the change directly.
        if (differenceFee > 0) {
            if (getChangeTicket().payType == 6) {
                showPwdInputDialog()
            } else {
                // Reset so a company payment from an earlier attempt does not carry over into the
                // new payment choice.
                isCompanyPaymentUsed = false
                intentPrepaymentDialog()
            }
        } else {
            simpleChangeTicketPrepay()
        }
    }

    private fun checkChangeAgreement() {
        // Skipped when this is not a change, or once the agreement has already been checked, and
        // prepayment goes ahead directly.
        if (changeTicket == null || isCheckChangeAgreement) {
            changeTicketPrepay()
            return
        }
        val passengerList = mutableListOf<String>()
        // The request carries the order item numbers of the original ticket's passengers, not the
        // newly selected ones.
        for (passenger in getChangeTicket().passengerList) {
            passengerList.add(passenger.orderItemNo)
        }
        val request = ChangeAgreementRequest(
            getChangeTicket().orderNo,
            scheduleDetail.arrangeNo,
            passengerList
        )
        // Loading is shown before the request, so its response handler is expected to dismiss it.
        showLoading()
        busViewModel.checkChangeAgreement(encode(Gson().toJson(request)))
    }

    private fun checkCompanyUsePayment() {
        // Without a company there is nothing to check, so no request is sent.
        if (companyVo == null) return
        mineViewModel.checkCompanyUsePayment(
            encode(
                Gson().toJson(
                    CompanyPaymentCheckRequest(
                        5,
                        companyVo!!.id
                    )
                )
            )
        )
    }

    /**
     * Both this and couponIsAllNotActive return true for a null or empty list, so those cases take
     * the plain highest-deduction branch.
     */
    private fun couponIsAllActive(): Boolean {
        couponData?.usableCoupons?.let {
            for (i in it) {
                if (!i.isActive) {
                    return false
                }
            }
        }
        return true
    }

    private fun couponIsAllNotActive(): Boolean {
        couponData?.usableCoupons?.let {
            for (i in it) {
                if (i.isActive) {
                    return false
                }
            }
        }
        return true
    }

    //验证预约接口参数
    private fun createBusOrder() {
        // Checks run in this order, and the first failure shows its message and returns, so only
        // one problem is reported per submit.
        if (selectedPassengerList.isEmpty()) {
            showToast(this, "请选择乘车人")
            return
        } else if (contact == null) {
            showToast(this, "请选择联系人")
            return
        } else if (contact?.userName.toString().isEmpty()) {
            showToast(this, "联系人名字不能为空！")
            return
        } else if (contact?.mobile.toString().isEmpty()) {
            showToast(this, "联系人手机号不能为空！")
            return
        } else if (selectedSeatList.isEmpty()) {
            showToast(this, "请选择座位")
            return
        } else if (selectedSeatList.size != selectedPassengerList.size) {
            showToast(this, "乘车人数与座位数不符，请重新选择")
            return
        } else if (scheduleDetail.arrangeType == 20 && isAllChildren()) {
            showToast(this, "已选乘车人需有一位成人，请重新选择")
            return
        } else if (childSeatIds.isNotEmpty() && !isSelectPassengerHasChild()) {
            showToast(this, "已设置儿童座需选择儿童乘车")
            return
        } else if (changeTicket != null && getChangeTicket().isCarryChild && !isSelectedCarryChildren) {
            // Both buttons end this attempt; the user has to submit again after clearing or
            // setting the child seats.
            showDialog(
                mContext, "是否携带儿童？",
                "您改签的座位包含儿童座，请设置儿童座！",
                "不携带", "去设置",
            ) {
                if (it == 0) {
                    isSelectedCarryChildren = false
                    // Declining clears the flag on every selected seat, so the next submit passes
                    // this check.
                    selectedSeatList.forEach { seatNo ->
                        seatNo.isCarryChild = false
                    }
                }
                if (it == 1) {
                    setCarryChildrenSeatDialog()
                }
            }
            return
        } else if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            showToast(this, "请输入您的上车地址")
            return
        } else if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            showToast(this, "请输入您的下车地址")
            return
        } else if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
            //多地址的地址不完善
            showToast(this, "已选地址与乘车人信息不符，请完善设置")
            return
        } else if (isMultipleAddress && !isHasNotAddress()) {
            //多地址时的地址不完善
            showToast(this, "请完善乘车人地址信息")
            return
        } else {
            // Only addresses that are set are checked against the fences. The first address
            // outside its fence names its passengers and stops the order.
            for (passengerAddress in passengerAddressList) {
                if (passengerAddress.startAddressCost.address != null) {
                    if (!FenceUtils.isInFence(
                            startFenceList,
                            LatLng(
                                passengerAddress.startAddressCost.address!!.lat,
                                passengerAddress.startAddressCost.address!!.lng
                            )
                        )
                    ) {
                        showToast(
                            this,
                            "你选择的乘车人${initPassengerName(passengerAddress.passengerList)}的上车地址不在接送范围内"
                        )
                        return
                    }
                }
                if (passengerAddress.endAddressCost.address != null) {
                    if (!FenceUtils.isInFence(
                            endFenceList,
                            LatLng(
                                passengerAddress.endAddressCost.address!!.lat,
                                passengerAddress.endAddressCost.address!!.lng
                            )
                        )
                    ) {
                        showToast(
                            this,
                            "你选择的乘车人${initPassengerName(passengerAddress.passengerList)}的下车地址不在接送范围内"
                        )
                        return
                    }
                }
            }
        }
        // Without the agreement checkbox, only the protocol tips dialog is shown.
        if (mVB.checkBox.isChecked) {
            if (changeTicket == null) {
                // A new order with no signed agreement goes to contract signing first; once it is
                // signed, it goes straight to the payment choice.
                if (originalAgreement == null) {
                    navigate(
                        "/module_travel/bus_contract_sign",
                        mapOf(
                            Pair("formType", 1),
                            Pair("travelOrderType", 0),
                            Pair("arrangeNo", scheduleDetail.arrangeNo),
                            Pair("originalPassengerList", selectedPassengerList),
                            Pair("changePassengerList", mutableListOf<PassengerBean>()),
                            Pair("isChange", false),
                        )
                    )
                } else {
                    intentPrepaymentDialog()
                }
            } else {
                // For a change ticket paid with type 6, isCompanyPaymentUsed must already be true,
                // or the order stops here.
                if (getChangeTicket().payType == 6 && !isCompanyPaymentUsed) {
                    showToast(this, "企业支付不可用")
                } else {
                    var changeFee = 0
                    changeSeatCost?.let {
                        changeFee = it.changeServiceFee
                    }
                    if (changeFee != 0) {
                        // A nonzero changeFee can only come from a non-null changeSeatCost, so the
                        // !! here cannot fail.
                        val changeRate = changeSeatCost!!.changeServiceCalRate
                        showDialog(
                            mContext,
                            null,
                            "<p>乘客您好，本次改签为额外有偿改签，将按优惠后总座位费的${changeRate}%收取<font color= \"#FF7307\">" +
                                    "${CommonUtils.formatPrice(changeSeatCost!!.changeServiceFee)}" +
                                    "</font>元的服务费，请确定是否改签？</p>",
                            null, null,
                            1,
                        ) {
                            // Only a confirmation (button 1) goes on to the agreement check.
                            if (it == 1) {
                                checkChangeAgreement()
                            }
                        }
                    } else {
                        checkChangeAgreement()
                    }
                }
            }
        } else {
            showTravelProtocolTipsDialog()
        }
    }

    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        // Stored before branching, so the prepay calls that follow read the chosen type and wallet
        // sign.
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        if (prepaymentTypeId == 6) {
            // Payment type 6 assumes companyVo is set. isReset 0 leads to the no-password dialog
            // instead of password input.
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else {
            if (changeTicket != null) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        }
    }

    private fun getChangeTicketInsuranceStatus(): Boolean {
        // True when any selected passenger with userType 1 has effective insurance.
        for (passenger in selectedPassengerList) {
            if (passenger.riskIsEffective && passenger.userType == 1) {
                return true
            }
        }
        return false
    }

    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        couponData?.usableCoupons?.let {
            for (item in it) {
                // Finds the coupon used by the original order among the currently usable ones;
                // null if it is no longer offered.
                if (item.couponId == originalCouponId) {
                    return item
                }
            }
        }
        return null
    }

    private fun getContacts(): PassengerBean? {
        var isHasChild = false
        for (passenger in selectedPassengerList) {
            if (passenger.userType == 1) {
                isHasChild = true
            }
        }
        // The first passenger with userType 1 wins; otherwise the first selected passenger. Throws
        // on an empty selection.
        return if (isHasChild) {
            var contactsName: PassengerBean? = null
            for (passenger in selectedPassengerList) {
                if (passenger.userType == 1) {
                    contactsName = passenger
                    break
                }
            }
            contactsName
        } else {
            selectedPassengerList[0]
        }
    }

    private fun getMaxDiscountCoupon(): TravelCoupon? {
        var maxDiscountPriceCoupon: TravelCoupon? = null
        var maxSimpleCoupon: TravelCoupon? = null
        // Null or empty gives null, and a single coupon is returned without comparing. A tie on
        // deductionPrice keeps the earlier coupon, because the comparison is strict.
        if (couponData == null || couponData!!.usableCoupons.isEmpty()) {
            return null
        }
        if (couponData!!.usableCoupons.size == 1) {
            return couponData!!.usableCoupons[0]
        } else if (couponData!!.usableCoupons.size > 1) {
            // With at least one active and one inactive coupon, maxDiscountPriceCoupon cannot stay
            // null, which the !! below relies on.
            if (!couponIsAllActive() && !couponIsAllNotActive()) {
                val combinationDiscountPrice = CommonUtils.addPrice(
                    platformDiscountPrice,
                    companyDiscountPrice
                ).toDouble()
                couponData?.usableCoupons?.let {
                    for (coupon in it) {
                        if (coupon.isActive) {
                            if (maxDiscountPriceCoupon == null) {
                                maxDiscountPriceCoupon = coupon
                            }
                            if (maxDiscountPriceCoupon!!.deductionPrice < coupon.deductionPrice) {
                                maxDiscountPriceCoupon = coupon
                            }
                        }
                        if (maxSimpleCoupon == null) {
                            maxSimpleCoupon = coupon
                        }
                        if (maxSimpleCoupon!!.deductionPrice < coupon.deductionPrice) {
                            maxSimpleCoupon = coupon
                        }
                    }
                }
                // Mixed active and inactive coupons: an active coupon stacks with the platform and
                // company discounts, so the best active coupon plus that sum is compared with the
                // best coupon overall. Example: active 5 + discounts 3 = 8 against an overall best
                // of 10 returns the 10 coupon; against 7, the active one is kept.
                if (maxDiscountPriceCoupon!!.deductionPrice + combinationDiscountPrice < maxSimpleCoupon!!.deductionPrice) {
                    return maxSimpleCoupon
                }
                return maxDiscountPriceCoupon
            } else {
                couponData?.usableCoupons?.let {
                    for (coupon in it) {
                        if (maxDiscountPriceCoupon == null) {
                            maxDiscountPriceCoupon = coupon
                        }
                        if (maxDiscountPriceCoupon!!.deductionPrice < coupon.deductionPrice) {
                            maxDiscountPriceCoupon = coupon
                        }
                    }
                }
            }
            return maxDiscountPriceCoupon
        }
        return maxDiscountPriceCoupon
    }

}
