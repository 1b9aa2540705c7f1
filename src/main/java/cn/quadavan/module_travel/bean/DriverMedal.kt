/*
 * Mutable Serializable medal with a name, two Int image fields and a lit flag defaulting to false.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

class DriverMedal(
    var medalName: String,
    var medalImageS: Int,
    var medalImageN: Int,
    var isLightMedal: Boolean = false
) : Serializable
