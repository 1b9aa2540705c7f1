package request

/** Body of mine/bind-mobile/code: the new mobile, AES-encrypted under the request key [reqId]. */
class BindMobileCodeRequest(val reqId: String, val encryptedMobile: String, val deviceId: String)
