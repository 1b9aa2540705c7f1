/*
 * Describes one order item as a trip between two addresses, each given as text plus an
 * AddressPoint, along with its total, payable and actual amounts.
 */
package cn.quadavan.module_api.bean.express

import cn.quadavan.module_api.bean.order.AddressPoint

import java.io.Serializable

class ExpressOrderItem(
    val orderItemId: String,
    val orderItemNo: String,
    val orderNo: String,
    val startAddressDetail: String,
    val startAddressPoint: AddressPoint,
    val endAddressDetail: String,
    val endAddressPoint: AddressPoint,
    val totalMoney: Double,
    val shouldPayMoney: Double,
    val actualMoney: Double,
    val createTime: String,
    val updateTime: String
): Serializable
