package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * description 拼车班次bean
 *
 */
class CarpoolScheduleBean(
    val averagePrice: Double,
    val carModel: String,
    val endArea: String,
    val endCenterLat: Double,
    val endCenterLng: Double,
    val endCity: String,
    val endCityCode: String,
    val endOid: String,
    val lineId: String,
    val lineName: String,
    val lineTotalPrice: String,
    val startArea: String,
    val startCenterLat: Double,
    val startCenterLng: Double,
    val startCity: String,
    val startCityCode: String,
    val startOid: String
) : Serializable
