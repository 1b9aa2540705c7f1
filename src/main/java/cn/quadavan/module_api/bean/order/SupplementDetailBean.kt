/*
 * Holds one supplement record. The fund flow and fund status codes each sit beside their display
 * names, along with price, pay type and arrange number.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class SupplementDetailBean(
    val supplementTypeName: String, val supplementStatus: String, val fundFlowType: Int, val fundFlowTypeName: String,
    val title: String, val createTime: String, val fundStatus: Int, val fundStatusName: String, val supplementRemark: String,
    val actualPrice: Int, val payType: Int, val arrangeNo: String,
) : Serializable
