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
    /** The tour's extras bought with the seats: meals and hotel rooms (null: none). */
    var mealNumber: Int? = null
    var hotelRoomNumber: Int? = null

    /**
     * The tour detail's form: the coupon by the user's coupon id, the extras, and the agreements as
     * it names them (a change's old agreement is the order's, the new one the change's).
     */
    constructor(
        orderNo: String, differenceFee: Int?, changeType: Int?, totalAmount: Int, platformDeductionActivityType: String?,
        arrangeSectionNo: String, arrangeNo: String, usePointNum: Int?, remark: String, orderItemNoList: List<String>,
        orderPassengerList: List<PrepayPassengerItem>, addressOrderList: List<AddressOrderParams>, contactList: List<ContactInfo>,
        insuredSeatIds: List<String>, companyDiscountInfo: CompanyDiscountInfo?, couponId: String?, prepaymentTypeId: Int,
        mealNumber: Int?, hotelRoomNumber: Int?, walletSign: String?, serviceAgreementNo: String?,
        agreementServiceAgreementName: String?, oldServiceAgreementNo: String? = null, oldAgreementServiceAgreementName: String? = null
    ) : this(
        orderNo, differenceFee, changeType, totalAmount, platformDeductionActivityType, arrangeSectionNo, arrangeNo, usePointNum,
        remark, orderItemNoList, orderPassengerList, addressOrderList, contactList, insuredSeatIds, companyDiscountInfo, null,
        couponId, prepaymentTypeId, walletSign, oldServiceAgreementNo ?: serviceAgreementNo,
        oldAgreementServiceAgreementName ?: agreementServiceAgreementName,
        if (oldServiceAgreementNo != null) serviceAgreementNo else null,
        if (oldServiceAgreementNo != null) agreementServiceAgreementName else null
    ) {
        this.mealNumber = mealNumber
        this.hotelRoomNumber = hotelRoomNumber
    }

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
