/*
 * Serializable middle level of the area tree, holding a city's code, level, name and its
 * districts.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable
import java.util.ArrayList

class City(
    val code: String,
    val level: Int,
    val name: String,
    val areaList: ArrayList<District>

):Serializable
