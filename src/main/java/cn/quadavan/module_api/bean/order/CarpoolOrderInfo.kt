/*
 * Serializable carpool record; the three passenger counts are required, and the other fields
 * default to false or null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class CarpoolOrderInfo(
    val groupBuyOrder: Boolean = false,  // 拼车信息
    val groupBuyOrderNo: String? = null,
    val totalPassengerNum: Int,
    val groupPassengerNum: Int,
    val surplusGroupPassengerNum: Int,
    val errorMsg: String? = null
) : Serializable
