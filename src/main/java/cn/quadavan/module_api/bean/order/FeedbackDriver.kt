/*
 * Serializable grouping of feedback questions under one driver type and its display name.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class FeedbackDriver(
    val driverType: String,
    val driverTypeName: String,
    val questions: List<FeedbackQuestions>
) : Serializable
