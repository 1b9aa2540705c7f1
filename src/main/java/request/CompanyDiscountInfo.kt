package request

/** A company's benefit used for a payment or refund: its pay password, discount, scene and company. */
class CompanyDiscountInfo(
    val password: String?,
    val discountRate: Double,
    val scene: Int,
    val bindId: String
)
