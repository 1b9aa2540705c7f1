package cn.quadavan.module_api.bean.home

/** The body of mine/contact: a passenger to add (contactId null) or to change, with the identity check's data when made. */
class AddContactRequest(
    val contactId: Int?,
    val userType: Int,
    val userName: String,
    val guardian: String,
    val idCardType: Int,
    val idCard: String,
    val mobile: String,
    val certPwdData: String,
    val idCardAuthData: String,
    val bizSeq: String
)
