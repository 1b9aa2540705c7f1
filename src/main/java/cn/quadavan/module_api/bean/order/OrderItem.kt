/*
 * Holds one order's summary as a Java-serializable object whose properties are all read-only; only
 * startRunTimeDyict may be null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equality is by reference. Times and
 * orderAmount stay strings and are not parsed here.
 */
class OrderItem(
    val departureTime: String,
    val startRunTimeDyict: String?,
    val autoCancelTime: String,
    val orderType: Int,
    val typeCodeName: String,
    val orderNo: String,
    val endTitle: String,
    val seatTitle: String,
    val orderPayType: Int,
    val showStatus: String,
    val startTitle: String,
    val typeCode: String,
    val btnControl: String,
    val orderAmount: String,
    val seatNum: String,
    val showStatusName: String,
    val createTime: String,
    val arrivalTime: String,
    val id: String,
    val carTypeTitle: String,
    val dyictAddressGroups:List<AddressGroup>,
    val bizOrderNo: String,
    val orderBusinessType: String
): Serializable
