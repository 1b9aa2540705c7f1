package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * 问题列表
 */
class FeedbackQuestions(
    val questionVersionId: String,
    val questionText: String,
    val sortNo: Int,
    val options: List<String>
) : Serializable
