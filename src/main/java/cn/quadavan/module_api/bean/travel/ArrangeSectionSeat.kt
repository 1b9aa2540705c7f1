/*
 * Serializable data holder for one seat on an arranged trip section. It pairs the seat's prices
 * and status with its required nested ArrangeSeat, and carries mutable flags for seat number,
 * child seat, selection and carried child.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Only arrangeSeatVO lacks a default. As a data class, equals and hashCode include seatStatus and
 * the mutable flags, so changing them changes equality.
 */
data class ArrangeSectionSeat(
    val arrangeSectionSeatId: String = "",
    val arrangeSectionNo: String = "",
    val arrangeNo: String = "",
    val arrangeSeatId: String = "",
    val seatOriginalPrice: Double = 0.0,//座位价格
    val seatDiscountPrice: Double = 0.0,//实付金额
    val seatChildPrice: Double? = null,//座位儿童价
    var seatStatus: Int = 0,//座位状态
    val version: Int = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val deleted: Int = 0,
    val arrangeSeatVO: ArrangeSeat,
    var seatNewNo: String = "",
    var isChildSeat: Boolean = false,
    var isSelected: Boolean = false,
    var isCarryChild: Boolean = false
) : Serializable
