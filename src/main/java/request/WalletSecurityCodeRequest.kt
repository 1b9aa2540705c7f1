package request

/** Body of digital/wallet/security-code: the new wallet pay password twice, under the verified sign. */
class WalletSecurityCodeRequest(
    val verifyType: Int,
    val securityCode: String,
    val reSecurityCode: String,
    val sign: String
)
