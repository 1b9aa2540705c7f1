/*
 * Describes one arrangement section's route from start station and park to end, with departure and
 * arrival times kept as strings and a read-only list of that section's passengers.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class OrderArgSectionDetail(
    val arrangeNo: String,
    val arrangeSectionNo: String,
    val startStationId: String,
    val endStationId: String,
    val startStationName: String,
    val startParkName: String,
    val departureTime: String,
    val arrivalTime: String,
    val endParkName: String,
    val endStationName: String,
    val startParkCityName: String,
    val endParkCityName: String,
    val passengers: List<OrderSectionPassenger>
) : Serializable
