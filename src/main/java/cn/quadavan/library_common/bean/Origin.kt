/*
 * Serializable latitude and longitude pair; both values are var and can be changed.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class Origin(
    var lat: Double,
    var lng: Double
):Serializable
