/*
 * Bundles a vehicle's driver, car, plate and latest location report into one serializable value.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Only direction has a default, which is 0. Latitude and longitude are doubles, while speed,
 * mileage, altitude and the GPS validity flag are kept as strings.
 */
class VehicleGpsInfoBean(
    //司机信息
    val driverUserId:String,
    val driverUserName:String,
    val driverUserPhone:String,
    //车辆信息
    val carId:String,
    val carLicenseNum:String,
    val carTypeId:String,
    val carTypeName:String,

    val address:String,
    val colorCode:String,//车牌颜色
    val plateNum:String,
    //定位信息
    val latitude:Double,
    val longitude:Double,
    val direction: Int = 0,
    val gpsTime:String,
    val mileage:String,
    val altitude:String,
    val isGpsValid:String,
    val alarmInfo:String,
    val stateInfo:String,
    val speed:String) :Serializable
