/*
 * One location given in three coordinate systems, BD-09, WGS-84 and GCJ-02, plus its area,
 * district, city and province.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

/**
 * Coordinates are kept as Strings, so callers must parse them before any math.
 */
class ParkPointBean(
    val pointXyId: String,
    val lngBd09ll: String,
    val latBd09ll: String,
    val lngWgs84: String,
    val latWgs84: String,
    val lngGcj02: String,
    val latGcj02: String,
    val areaId: String,
    val areaName: String,
    val districtCode: String,
    val districtName: String,
    val cityId: String,
    val provinceName: String,
    val provinceCode: String,
    val cityName: String,
    val cityFullName: String,
    val cityCode: String
): Serializable {
}
