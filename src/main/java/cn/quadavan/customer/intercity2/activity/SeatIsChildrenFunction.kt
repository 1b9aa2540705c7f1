/*
 * A java.util.function.Function that reports a seat's isChildren flag, for use in streams over
 * arranged seats.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.intercity2.bean.SeatDetail

import java.util.function.Function

object SeatIsChildrenFunction : Function<SeatDetail.ArrangeSectionSeatVOsBean, Boolean> {
    override fun apply(seat: SeatDetail.ArrangeSectionSeatVOsBean): Boolean {
        return seat.isChildren
    }
}
