/*
 * Serializable holder carrying only a charter order's order number.
 */
package cn.quadavan.module_api.bean.charter

import java.io.Serializable

class CreateCharterOrderBean (
    val orderNo: String,                  //订单编号
): Serializable
