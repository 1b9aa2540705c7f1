package request

/** Body of digital/sub-wallet/verify-info: what to verify of the sub-wallet (and its password and sign when verifying). */
class WalletVerifyRequest2(
    val verifyType: Int,
    val businessType: Int = 0,
    val password: String? = null,
    val sign: String? = null
)
