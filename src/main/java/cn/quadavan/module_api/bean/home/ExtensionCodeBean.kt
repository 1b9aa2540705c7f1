/*
 * Holds five immutable, non-null strings, including a url and time-related fields.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class ExtensionCodeBean(
    val url: String,
    val endTime: String,
    val model: String,
    val modelText: String,
    val expire: String
) : Serializable
