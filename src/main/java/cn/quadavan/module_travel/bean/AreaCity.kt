/*
 * Serializable read-only holder for an area id and area name, together with a city value and city
 * name, all exposed through getters.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

/**
 * 地区城市
 */
class AreaCity(
    /**
     * 本级id
     */
    private val areaId: String,
    /**
     * 本级名称
     */
    private val areaName: String,
    private val city: String,
    private val cityName: String
) : Serializable {
 fun getAreaId(): String = areaId

 fun getAreaName(): String = areaName

   fun getCity(): String = city

 fun getCityName(): String = cityName

}
