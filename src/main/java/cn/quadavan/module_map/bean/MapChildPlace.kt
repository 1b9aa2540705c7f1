package cn.quadavan.module_map.bean

/**
 * Only name and showName are fixed; location fields can be reassigned.
 */
data class MapChildPlace(
    val name: String,  //名称
    val showName: String, // 显示名称
    var cityName: String, //所在城市
    var address: String,//地址
    var lat: Double,//纬度
    var lng: Double,//经度
)
