/*
 * Serializable record of one driver on an order, with order, line group, vehicle and comment label
 * configuration details.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Only otherComment and score are var, defaulting to empty text and zero.
 */
class DriverInfoBean(
    val orderNo: String,
    val newOrderNo: String,
    val orderId: String,
    val orderName: String,
    val totalLineGroupId: String,
    val lineGroupId: String,
    val totalLineGroupName: String,
    val lineGroupName: String,
    val driverId: String,
    val driverName: String,
    val driverPhone: String,
    val vehicleNo: String,
    val driverType: Int,
    val driverTypeName: String,
    val arrangeRunTime: String,
    val kmPickUpDistance: Double,
    val labelConfigs: List<CommentLabelConfig>,
    var otherComment: String = "",
    var score: Int = 0
) : Serializable
