/*
 * Serializable leaf of the area tree: code, level and name, with no child list.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class District(val code: String, val level: Int, val name: String):Serializable
