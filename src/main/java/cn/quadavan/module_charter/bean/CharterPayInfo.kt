/*
 * Serializable bundle of one order's trip and payment details, passed to the charter pay screen.
 */
package cn.quadavan.module_charter.bean

import java.io.Serializable

class CharterPayInfo(
    val startTime: String,
    val startAddress: String,
    val endAddress: String,
    val carTypeName: String,
    val carNum: Int,
    val passengerNum: Int,
    val payMoney: Double,
    val bizType: Int,
    val bizNo: String,
    val payType: Int
) : Serializable
