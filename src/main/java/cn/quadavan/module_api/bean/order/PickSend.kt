/*
 * Describes one distribution item linked to an order, arrangement section and park, with start and
 * end coordinates, status, prices, cost data and timestamps.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Prices here are Int, while PartRefundDetailBean keeps prices as String; itemRemark is the only
 * nullable field, so every other value must be supplied.
 */
class PickSend(
    val distributeItemId: String,
    val distributeItemNo: String,
    val orderNo: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val orderItemNo: String,
    val distributeType: String,
    val parkId: String,
    val startAddress: String,
    val endAddress: String,
    val startAddressPointXy: AddressPoint,
    val endAddressPointXy: AddressPoint,
    val distributeItemStatus: Int,
    val originalPrice: Int,
    val actualPrice: Int,
    val costList: String,
    val itemRemark: String?,
    val exnInf: AddressExnInf,
    val version: Int,
    val deleted: Int,
    val createTime: String,
    val updateTime: String,
    val predictStartPickupTime: String,
    val duration: String,
    val distance: String,
    val orderCostItemVO: OrderCostItem
) : Serializable
