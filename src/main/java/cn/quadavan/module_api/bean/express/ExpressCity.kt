/*
 * A Serializable city with its search letters and the districts that belong to it.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

data class ExpressCity constructor(
    val cityId:String ,   //城市id
    val cityName:String,   //城市名称
    val cityFullName :String? = null,
    val letterSearch: String, //	城市快速检索
    val areas: MutableList<ExpressArea> //关联的区
) : Serializable
