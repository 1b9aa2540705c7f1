/*
 * Carries one log record as read-only values; Java serialization is enabled through Serializable.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * Only bizStatus may be null.
 */
class ExpressLog(
    val logId: String,
    val logType: Int,
    val logInfo: String,
    val bizNo: String,
    val bizStatus: Int?,
    val createUserId: String,
    val createUserName: String,
    val createTime: String,
    val updateTime: String,
    val logTypeTxt: String
) : Serializable
