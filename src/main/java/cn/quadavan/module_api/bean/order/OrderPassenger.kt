/*
 * Describes one passenger on an order. Most values are read-only, but carryChildCount and
 * isSelected are var, so they can change on the same instance after construction.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * riskNo has no default and comes after riskIsEffective, so Kotlin callers can leave out
 * riskIsEffective only by using named arguments. Serializing an instance fails unless exnInf,
 * pickUp and sendOff are serializable too.
 */
class OrderPassenger(
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val orderPassengerId: String,
    val passengerId: String,
    val passengerName: String,
    val certType: Int,
    val certNum: String,
    val certNumEncryption: String?,
    val passengerTypeCode: Int,
    val passengerType: String,
    val guardianName: String?,
    val passengerMobile: String,
    val passengerMobileEncryption: String,
    val seatName: String,
    val seatType: Int,
    val orderItemNo: String,
    val dyictItemNo: String,
    val distributeItemNos: List<String>?,
    val originalPrice: Int,
    val exnInf: SeatSectionExnInf,
    val isRefundDyict: Boolean,
    val predictStartPickupTime: String,
    val orderItemStatus: Int,
    val orderItemStatusName: String,
    val pickUp: PickSend?,
    val sendOff: PickSend?,
    val riskIsEffective: Boolean = false,
    val riskNo: String,
    val riskStatus: Int?=null,
    val riskStatusTxt: String?=null,
    var carryChildCount: Int = 0,
    var isSelected: Boolean = false
): Serializable
