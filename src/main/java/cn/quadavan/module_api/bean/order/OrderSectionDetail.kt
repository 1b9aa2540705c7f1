/*
 * Groups one section of an order as a Java-serializable object: its start and end stops, times,
 * passengers and addresses.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * orderBusinessType and seatTotalNum are var and can be reassigned after construction. Serializing
 * an instance needs every element of both lists to be serializable.
 */
class OrderSectionDetail(
    val arrangeNo: String,
    val arrangeSectionNo: String,
    val startStationName: String,
    val startParkId: String,
    val startParkName: String,
    val startAreaId: String,
    val lineId: String,
    val departureTime: String,
    val arrivalTime: String,
    val endParkId: String,
    val endParkName: String,
    val endStationName: String,
    val endAreaId: String,
    val startParkCityName: String,
    val endParkCityName: String,
    val orderDetailPassengers: List<OrderPassenger>,
    val orderDetailAddresses: List<OrderAddress>,
    var orderBusinessType: String,
    var seatTotalNum: Int
): Serializable
