/*
 * Serializable holder of three required PointLatLng values named wgs84, bd09ll and gcj02.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

class CharterPoint(
    val wgs84: PointLatLng,
    val bd09ll: PointLatLng,
    val gcj02: PointLatLng
) : Serializable
