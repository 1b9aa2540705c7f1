/*
 * Serializable label for a driver type; mutable isSelect starts false.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class LabelBean(
    val id: String,
    val labelName: String,
    val driverType: String,
    var isSelect: Boolean = false
) : Serializable
