/*
 * Holds a created main order's number, an Int validity flag and its creation time.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressOrderCreateBean(
    // 主订单编号
    val orderNo: String,
    // 是否有效
    val isValid: Int,
    // 创建时间
    val createTime: String
): Serializable
