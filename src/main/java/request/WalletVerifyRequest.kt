package request

/**
 * Body of digital/wallet/verify-sign: the step's sign with what proves it, the SMS code (setting or
 * forgetting the password) or the old password (changing it).
 */
class WalletVerifyRequest(
    val verifyType: Int,
    val businessType: Int,
    val smsCode: String?,
    val password: String?,
    val sign: String
)
