package cn.quadavan.module_api.bean.home

/** The body of mine/contact/delete: the passenger (contact) to delete. */
class DelContactRequest(val contactId: Int)
