/*
 * Describes one pickup's driver, vehicle, place and reminder data as an immutable serializable
 * value.
 */
package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.TravelReminder
import java.io.Serializable

/**
 * Only pickTime, pickAddress, completeWay and pointXy must be passed; others default to null,
 * except complainTime, which defaults to 0 yet still accepts an explicit null.
 */
class PickInfo(
    val complainTime: Int? = 0,
    val type: List<String>? = null,
    val driverId: String? = null,
    val headImg: String? = null,
    val pickDriver: String? = null,
    val pickVehicle: String? = null,
    val pickDriverPhone: String? = null,
    val pickTime: String,
    val pickAddress: String,
    val transferParkName: String? = null,
    val transferImgUrl: String? = null,
    val completeWay: String,
    val pointXy: ParkPoint,
    val rideReminder: List<TravelReminder>? = null,//提醒列表
) : Serializable
