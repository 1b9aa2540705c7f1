package cn.quadavan.library_common.bean

import java.io.Serializable

/**
 * 行程地点
 */
class TravelAddress(
    /**
     * 省
     */
    var province: String = "",
    /**
     * 市
     */
    var city: String = "",

    var district: String = "",

    var business: String = "",

    var address: String = "",

    var adCode: String = "",

    /**
     * 纬度
     */
    var lat: Double = 0.toDouble(),
    /**
     * 经度
     */
    var lng: Double = 0.toDouble(),

    var passengerNames: MutableList<String> = mutableListOf()
) : Serializable
