/*
 * Holds one address entry whose fields are immutable except isSelected. That field is a var
 * defaulting to false, so callers can flip it on an existing instance without copying.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * The six create and update fields default to empty strings and may be omitted. lng and lat are
 * kept as String, not numbers.
 */
class InvoiceAddressBean(
    val consigneeId: String,
    val memberId: String,
    val postType: Int,
    val userName: String,
    val userMobile: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    val lng: String,
    val lat: String,
    val isDefault: Int,
    val status: Int,
    val remark: String,
    val createId: String = "",
    val createName: String = "",
    val createTime: String = "",
    val updateId: String = "",
    val updateName: String = "",
    val updateTime: String = "",
    var isSelected:Boolean = false
) : Serializable
