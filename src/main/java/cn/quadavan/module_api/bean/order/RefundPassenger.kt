/*
 * Serializable refund passenger record, with passenger and certificate types as Int codes plus
 * guardian name and seat.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class RefundPassenger(
    val passengerType: Int,
    val passengerName: String,
    val guardianName: String,
    val passengerMobile: String,
    val certType: Int,
    val certNum: String,
    val seatName: String
) : Serializable
