package cn.quadavan.module_api.bean.charter

import java.io.Serializable

/**
 * The contact of a charter order (联系人), as CharterOrderDetailBean.contactInfo.
 */
class ClearCarryChildRequest(
    val mobile: String
) : Serializable
