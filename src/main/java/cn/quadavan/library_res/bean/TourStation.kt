package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 途经站点
 */
class TourStation(
    val startStationId: String,
    val startStationName: String,
    val endStationId: String,
    val endStationName: String,
    var isSelected: Boolean = false
) : Serializable
