package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * 司机问卷列表
 */
class DriverFeedbackQuestion(
    val questionIndex: Int,
    val driverType: String,
    val driverId: String,
    val driverName: String,
    val driverHead: String,
    val plateNo: String,
    val questionVersionId: String,
    val questionText: String,
    val options: List<QuestionOption>,
    var option: String = ""
) : Serializable
