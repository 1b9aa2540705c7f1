/*
 * Holds one arranged trip order for a candidate booking. It carries the order, arrangement and
 * section numbers, the departure time and prices, the vehicle, line and station details, the
 * driver and an agreement flag.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

/**
 * Serializable so instances can go through Java serialization. ext and licensePlate are the only
 * nullable fields and default to null; every other field must be passed to the constructor.
 */
class ArrangeOrder(
    val id: String,
    val alternateNo: String,
    val orderNo: String,
    val arrangeNo: String,
    val arrangeSectionNo: String,
    val departureTime: String,
    val originalPrice: Int,
    val actualPrice: Int,
    val carTypeId: String,
    val carTypeName: String,
    val carSeatTotalNum: Int,
    val seatDriverNum: Int,
    val lineGroupId: String,
    val lineGroupName: String,
    val lineId: String,
    val lineName: String,
    val lineMasterGroupId: String,
    val lineMasterGroupName: String,
    val lineSectionId: String,
    val lineSectionName: String,
    val startStationId: String,
    val startStationName: String,
    val startParkId: String,
    val startParkName: String,
    val endStationId: String,
    val endStationName: String,
    val endParkId: String,
    val endParkName: String,
    val ext: OrderExt? = null,
    val createTime: String,
    val driverName: String,
    val licensePlate: String? = null,
    val needSignAgreement: Boolean,
    val orderBusinessType: String
) : Serializable
