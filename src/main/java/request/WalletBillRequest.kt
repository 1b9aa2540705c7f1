package request

/**
 * Body of digital/wallet/bills: the bills of a month ("yyyy-MM"), a page of ten; [travelTab] is the
 * business whose bills are asked for (0 all), [isPage] asks for the page's records.
 */
class WalletBillRequest(
    val travelTab: Int = 0,
    val pageNum: Int = 1,
    val month: String = "",
    val businessType: Int = 13,
    val isPage: Boolean = false
)
