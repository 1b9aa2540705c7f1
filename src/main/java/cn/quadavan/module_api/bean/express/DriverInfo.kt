package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * 司机信息
 *
 */
class DriverInfo(
    val driverName: String?,  //司机姓名
    val driverPhone: String?,  //司机电话
    val driverVehicle: String? //车辆信息
): Serializable
