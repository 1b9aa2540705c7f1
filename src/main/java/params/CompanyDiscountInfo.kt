package params

/** A company's part in an order: its pay password (company pay), discount rate, trip type and the company. */
class CompanyDiscountInfo(
    val password: String? = null,
    val discount: Double,
    val tripType: Int,
    val companyId: String
)
