/*
 * Serializable departure-time string with two mutable flags; only the time itself is read-only,
 * behind a getter.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

/**
 * 可选择的出发时间
 */
class ChangeTicketDepartureTime(
    private val departureTime: String,
    /**
     * 是否是当天下午
     */
    var isAfter: Boolean,
    var travelBus: Boolean,
) : Serializable {

 fun getDepartureTime(): String = departureTime
}
