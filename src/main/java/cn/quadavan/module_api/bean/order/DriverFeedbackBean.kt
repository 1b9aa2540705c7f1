package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * 综合满意度问卷
 */
class DriverFeedbackBean(
    var hasSubmitted: Boolean,
    val data: List<FeedbackDriver>
) : Serializable
