/*
 * Serializable top level of the area tree, holding a province's code, level, name and its cities.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable
import java.util.ArrayList

class Province(
    val code: String,
    val level: Int,
    val name: String,
    val areaList: ArrayList<City>

):Serializable
