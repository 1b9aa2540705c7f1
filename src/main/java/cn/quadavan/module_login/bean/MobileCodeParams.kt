package cn.quadavan.module_login.bean

/** The body of a code request: the request key, the mobile number sealed under it, the device. */
class MobileCodeParams(val reqId: String, val mobile: String, val deviceId: String)
