/*
 * Cancel reason entry whose labelContent and isSelect stay mutable; isSelect starts false.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class CancelReasonConfig(
    val cancelLabel: String,
    val sort: Int,
    val isCustom: Int,
    var labelContent: String,
    var isSelect:Boolean = false
) : Serializable
