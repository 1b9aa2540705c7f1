package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * FileName: CommentLabel
 * Target: 评论标签
 */
class CommentLabel(
    val labelId: String,

    val labelName: String,

    /**
     * 总共参与次数
     */
    val totalTimes: String,

    /**
     * 排序
     */
    val sort: Int,
) : Serializable
