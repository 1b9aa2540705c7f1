/*
 * Mutable location holder whose coordinates, radius, address and city fields all start as zero or
 * empty.
 */
package cn.quadavan.library_common.bean

class LocationInfo {
    var lat = 0.0
    var lng = 0.0
    var radius = 0f
    var address : String = ""
    var city = ""
    var cityCode = ""

}
