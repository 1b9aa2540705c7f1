/*
 * Holds one arrangement record as immutable values. It covers the line and line group, planned and
 * actual departure and arrival times, the car, its owner and driver, and status fields.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * Every field except carSeatTotalNum and seatDriverNum is a String, including deleted and version,
 * so callers must parse them before numeric use. The empty body adds nothing.
 */
class OrderArrangeInfo (
    val arrangeId:String,
    val arrangeNo:String,
    val arrangeName:String,
    val lineGroupId:String,
    val lineGroupName:String,
    val lineId:String,
    val lineName:String,
    val departureTime:String,
    val actualDepartureTime:String,
    val arrivalTime:String,
    val actualArrivalTime:String,
    val carTypeId:String,
    val carTypeName:String,
    val carSeatTotalNum:Int,
    val seatDriverNum:Int,
    val carId:String,
    val carLicenseNum:String,
    val vehicleOwnerUserId:String,
    val vehicleOwnerUserName:String,
    val driverUserId:String,
    val driverUserName:String,
    val serviceStatus:String,
    val exnInf:String,
    val remark:String,
    val version:String,
    val createTime:String,
    val updateTime:String,
    val deleted:String,
    val autoCloseArrangeTime:String,
    val timeType:String,
    val driverPayStatus:String,
    val arrangeType:String,
    val lineConfigType:String,
    val isOtherArgSection:String
) : Serializable {
}
