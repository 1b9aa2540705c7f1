/*
 * Search result place holding location fields, its child places and an isOpenSection flag that
 * starts false.
 */
package cn.quadavan.module_map.bean

class MapSearchPlace(
    var province: String,
    var city: String,
    var district: String,
    var name: String,
    var address: String,
    var lat: Double,
    var lng: Double,
    var adCode: String,
    var childPlace: MutableList<MapChildPlace>,
    var isOpenSection: Boolean = false
) {
}
