package request

import params.CompanyDiscountInfo

/**
 * A partial refund of an order's seats (dyictItemNos): asked for its cost (refundType and reason
 * empty) or made (refundType "0" with the reason), with the company benefit and, for a charter,
 * the change agreement signed for the passengers who stay.
 */
class SimpleChangeSeatCostCall(
    val orderNo: String,
    val dyictItemNos: List<String>,
    val refundType: String,
    val refundReason: String,
    val useCompanyDiscountFlag: Int,
    val companyDiscountInfo: CompanyDiscountInfo?,
    val changeAgreementPath: String?,
    val changeAgreementName: String?
)
