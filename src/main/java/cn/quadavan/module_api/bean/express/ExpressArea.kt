/*
 * A Serializable district entry; letterSearch may be left out and then takes its default.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressArea constructor(
    val areaId:String ,   //区id
    val areaName:String,   //区名
    val letterSearch: String = "" //区域快速检索
) : Serializable
