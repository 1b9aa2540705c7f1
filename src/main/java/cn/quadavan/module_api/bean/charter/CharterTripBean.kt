package cn.quadavan.module_api.bean.charter

import java.io.Serializable

/**
 * Driver and car assigned to one trip. Every field is declared non-null, so readers do no null
 * checks and a null value cannot be stored.
 */
class CharterTripBean (
    val tripNo :String,                            // 行程号
    val tripType :Int,                            // 行程类型 0禁用 1启用
    val tripTypeTxt :String,                            // 行程类型 描述
    val directionType :Int,                            // 行程方向 0多程 1往返
    val directionTypeTxt :String,                            // 行程方向 描述
    val driverId :String,                            // 司机编号
    val driverAvatar :String,                            // 司机头像
    val driverName :String,                            // 司机名称
    val driverMobile :String,                            // 司机电话
    val carId :String,                            // 车辆id
    val carTypeId :String,                            // 车型Id
    val carTypeTxt :String,                            // 车型描述
    val carLicenseNum :String,                            // 车牌号
): Serializable
