package params

/**
 * The body of a travel order's prepay (pay/simple-travel-order): a new order (empty orderNo) or a
 * ticket change of orderNo (its difference fee, changeType 1 pay, 2 refund); the schedule, the
 * local total, the platform activity and points, the remark, the changed tickets, the passengers
 * with their seats, the boarding and alighting addresses, the contact, the insured seats, the
 * company discount (and pay password), the coupon, the payment type and wallet, and the signed
 * agreements.
 */
class SimplePrepayParams(
    val orderNo: String,
    val differenceFee: Int? = null,
    val changeType: Int? = null,
    val totalAmount: Int,
    val platformDeductionActivityType: String?,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val usePointNum: Int?,
    val remark: String,
    val orderItemNoList: List<String>,
    val orderPassengerList: List<PrepayPassengerItem>,
    val addressOrderList: List<AddressOrderParams>,
    val contactList: List<ContactInfo>,
    val insuredSeatIds: List<String>,
    val companyDiscountInfo: CompanyDiscountInfo?,
    val couponId: Int? = null,
    val userCouponId: String?,
    val prepaymentTypeId: Int,
    val walletSign: String?,
    val agreementSignFileUrl: String?,
    val agreementSignFileName: String?,
    val modifyAgreementUrl: String? = null,
    val modifyAgreementName: String? = null
) {
    /** The join carpool screen's form: a new order; its pay type, channels, extra and invoice stay with the app. */
    constructor(
        couponId: String, orderAmount: Int, activityTypeCode: String?, scheduleNo: String, arrangeNo: String, integrals: Int?,
        payType: String, payChannelCode: List<String>, passengers: List<PrepayPassengerItem>, orderAddresses: List<AddressOrderParams>,
        contacts: List<ContactInfo>, orderInsurances: List<String>, exnInf: String?, orderCouponId: String?, prepaymentTypeId: Int,
        walletSign: String?, invoiceInfo: Any?, remark: String?
    ) : this(
        "", null, null, orderAmount, activityTypeCode, scheduleNo, arrangeNo, integrals, remark ?: "", emptyList(), passengers,
        orderAddresses, contacts, orderInsurances, null, couponId.toIntOrNull(), orderCouponId, prepaymentTypeId, walletSign, null, null
    )
}
