/*
 * Serializable pair of an image URL and text content.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class ExplainBean(
    val imgUrl:String,
    val content:String
):Serializable
