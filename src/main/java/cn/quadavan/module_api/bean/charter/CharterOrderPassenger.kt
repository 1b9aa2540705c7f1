/*
 * Serializable name and phone of one passenger in an order detail.
 */
package cn.quadavan.module_api.bean.charter

import java.io.Serializable

class CharterOrderPassenger (
    val passengerName: String,                 //乘车人姓名
    val passengerPhone: String                 //乘车人电话
): Serializable
