/*
 * Serializable holder for one car park, carrying its name and status and one position in three
 * coordinate systems: BD09, GCJ-02 and WGS84.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Coordinates default to 0.0 rather than null, so a missing position reads as zero; distance and
 * businessType are nullable but default to 0.0 and 1.
 */
class CarParkBean(
    val areaName: String? = null,//区域名称
    val cityFullName: String? = null,
    val distance: Double? = 0.toDouble(),//距离（米）,
    val id: String = "",//停车场ID,
    val latBd09ll: Double = 0.toDouble(),//百度纬度,
    val latGcj02: Double = 0.toDouble(),
    val latWgs84: Double = 0.toDouble(),
    val lngBd09ll: Double = 0.toDouble(),//百度经度,
    val lngGcj02: Double = 0.toDouble(),//经度，高德地图使用,
    val lngWgs84: Double = 0.toDouble(),//84经度，GPS使用,
    val parkDistrictName: String? = "",
    val parkStatus: Int = 0,
    val value: String = "",
    val businessType: Int? = 1,
    val parkName: String? = "",//停车场名称
    var isSelect:Boolean = false,
): Serializable
