package params

/** A company's part in an order: its pay password (company pay), discount rate, scene (trip type) and the company. */
class CompanyDiscountInfo(
    val password: String? = null,
    val discountRate: Double,
    val scene: Int,
    val bindId: String
) {
    /** The bus detail's form: the discount without a password. */
    constructor(discount: Double, tripType: Int, companyId: String) : this(null, discount, tripType, companyId)

    /** The tour detail's form: the fee type (24) as the scene. */
    constructor(payPassword: String?, companyId: String, discountAmt: Double, feeTypeCode: Int) :
        this(payPassword, discountAmt, feeTypeCode, companyId)
}
