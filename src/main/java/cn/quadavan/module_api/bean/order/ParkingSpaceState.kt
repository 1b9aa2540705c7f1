package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * 车位状态实体类
 */

class ParkingSpaceState(
    val id: String,
    val parkingSpaceNumber: String,
    val parkId: String,
    val parkName: String,
    val driverId: String,
    val driverName: String,
    val licensePlate: String,
    val arrangeNo: String,
    val startTime: String,
    val lineId: String,
    val lineName: String,
    val status: String,
    val remark: String,
) : Serializable
