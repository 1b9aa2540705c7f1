/*
 * Holds one comment option with a score, a description, a label list and a mutable selection flag
 * that starts false.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class CommentLabelConfig (
    val id: String,

    val score: Int,

    val description: String,

    val labelList: LabelListBean,

    // 是否选中
    var isSelect: Boolean = false,

) : Serializable
