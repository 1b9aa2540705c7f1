/*
 * Carries one vehicle's route, schedule, plate and seat counts as a Serializable value with no
 * behavior.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

/**
 * All fields are read-only and required, with no defaults.
 */
class VehicleGpsInfo(
    val startStationId: String,
    val startStationName: String,
    val endStationId: String,
    val endStationName: String,
    val arrangeType: Int,
    val arrangeSectionNo: String,
    val departureTime: String,
    val transferType: Int,
    val stopoverName: String,
    val carLicenseNum: String,
    val carSeatTotalNum: Int,
    val seatRestNum: Int,
) : Serializable
