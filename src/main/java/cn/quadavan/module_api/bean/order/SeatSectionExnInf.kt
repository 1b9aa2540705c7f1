/*
 * Serializable record of a seat with station ids, line section, change-order number and two
 * integers.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class SeatSectionExnInf(
    val old_status:Int,
    val carry_count:Int,
    val lineSectionId : String,
    val ticketChangeOrderNo:String,
    val endStationId : String,
    val seatName :String,
    val startStationId :String
) : Serializable
