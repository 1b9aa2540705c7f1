package request

import params.CompanyDiscountInfo

/**
 * An order's changed addresses: asked for their cost (no difference given) or made, with the
 * difference (yuan) to pay (type 1) or refund (type 2), how it is paid and a company's benefit.
 */
class ChangeAddressRequest(
    val orderNo: String,
    val differenceFee: Int?,
    val differenceType: Int?,
    val addressItems: List<ChangeAddressItem>,
    val prepaymentTypeId: Int,
    val giftInfo: CompanyDiscountInfo?
)
