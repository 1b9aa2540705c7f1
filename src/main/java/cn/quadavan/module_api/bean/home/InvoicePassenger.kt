/*
 * Describes one passenger of an invoice order, Serializable like its parent record.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * As a data class, equality compares every field, including the mutable isSelected and station
 * names.
 */
data class InvoicePassenger(
    val passengerName:String,
    val certNum:String,
    val certType:Int,
    val startAddress:String,
    val endAddress:String,
    val seatAmount:Int,
    var orderTime:String,

    var isSelected: Boolean = false,

    val riskIsEffective: Boolean = false,
    val riskFee: Int? = null,

    val directionType: Int = 1,

    var startStationName: String = "",
    var endStationName: String = ""
): Serializable
