/*
 * Serializable invoice title record whose customer, tax and bank fields are var so they can be
 * edited in place, while the default flag and audit fields stay fixed once built.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built empty and filled in later.
 */
class InvoiceInfoBean(
    var customerId: String = "",
    var memberId: String = "",
    var customerType: Int = 1,
    var customerName: String = "",
    var taxNo: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var bankName: String? = null,
    var bankAccount: String? = null,
    var email: String? = null,
    val isDefault: Int = 0,
    val createId: String = "",
    val createName: String = "",
    val createTime: String = "",
    val updateId: String = "",
    val updateName: String = "",
    val updateTime: String = ""
) : Serializable {
}
