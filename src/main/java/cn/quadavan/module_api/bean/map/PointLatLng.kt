/*
 * A mutable latitude and longitude pair kept as Strings, so both values can be reassigned.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

class PointLatLng(
    var lat: String,
    var lng: String
): Serializable {
}
