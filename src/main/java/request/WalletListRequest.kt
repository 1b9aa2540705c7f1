package request

/** Body of digital/wallet: a page of the user's digital wallets. */
class WalletListRequest(
    val size: Int = 20,
    val status: Int = 0,
    val businessType: Int = 0,
    val pageNum: Int = 1
)
