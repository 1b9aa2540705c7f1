/*
 * Mutable serializable address where every field has a default; lat and lng are Strings, and
 * pointType names their coordinate system, bd09ll unless given.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

class CharterAddressItem(
    var addressId: String = "",
    var provinceName: String = "",
    var cityName: String = "",
    var districtName: String = "",
    var detail: String = "",
    var address: String = "",
    val pointType: String = "bd09ll",
    var lat: String = "",
    var lng: String = "",
) : Serializable
