/*
 * Serializable holder pairing a numeric level and its display name with comment labels.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class DriverComment(
    val level: Int,
    val levelName: String,
    val labelInfo: List<CommentLabel>
) : Serializable
