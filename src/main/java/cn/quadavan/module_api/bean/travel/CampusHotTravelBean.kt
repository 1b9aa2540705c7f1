/*
 * Serializable holder for one campus route section, naming its start and end parks and stations.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built; campusExpressType defaults to -1.
 */
class CampusHotTravelBean(
    //校园路线
    val lineSectionId: String = "",
    val lineSectionName: String = "",
    val startParkId: String = "",
    var startParkName: String = "",
    val endParkId: String = "",
    val endParkName: String = "",
    val startStationId: String = "",
    val startStationName: String = "",
    val endStationId: String = "",
    val endStationName: String = "",
    val seatOriginalPriceMin: Double = 0.0,//最小站点价格
    val campusExpressType: Int = -1,
    var isSelected: Boolean = false,
): Serializable
