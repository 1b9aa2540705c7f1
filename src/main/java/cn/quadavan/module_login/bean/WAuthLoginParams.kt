package cn.quadavan.module_login.bean

/** The body of a login by the network identity: the identity app's data and the request's sequence. */
class WAuthLoginParams(val certPwdData: String, val idCardAuthData: String, val bizSeq: String)
