package cn.quadavan.module_api.bean

import java.io.Serializable

/**
 * 点实体类
 */
class PointXY(
    var lat: Double,
    var lng: Double,
) : Serializable
