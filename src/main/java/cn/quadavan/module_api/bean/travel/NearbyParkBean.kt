package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * 附近车站
 */
class NearbyParkBean(
    val parkId: String,
    val parkName: String,
    val distance: String,
    val distanceValue: Long,
    val duration: String,
    val lngBd09ll: Double,
    val latBd09ll: Double,
    val lngWgs84: Double,
    val latWgs84: Double,
    val lngGcj02: Double,
    val latGcj02: Double,
) : Serializable
