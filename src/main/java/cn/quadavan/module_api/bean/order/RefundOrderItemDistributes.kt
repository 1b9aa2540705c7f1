/*
 * Describes one distribution leg of a refund: route, distance, amount-calculation text, original
 * price as a String and cost item number.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class RefundOrderItemDistributes(
    val desc: String,
    val distributeType: Int,
    val startAddress: String,
    val endAddress: String,
    val distance: String,
    val amountCalculateDesc: String,
    val originalPrice: String,
    val costItemBizNo: String,
) : Serializable
