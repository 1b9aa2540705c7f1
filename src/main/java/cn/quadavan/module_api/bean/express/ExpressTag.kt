/*
 * Describes one tag by its name, color and background strings.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressTag(
    val tagName:String,
    val color:String,
    val background:String):Serializable
