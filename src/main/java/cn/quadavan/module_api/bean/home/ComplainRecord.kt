/*
 * Holds one complaint entry as immutable values and implements Serializable, so instances can be
 * written with Java object serialization.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Only result and the three audit fields are nullable, so every other constructor argument must be
 * non-null.
 */
class ComplainRecord(
    val id: String,
    val uniacid: String,
    val type: Int,
    val companyId: String,
    val passengerMobile: String,
    val orderNo: String,
    val complaintTime: String,
    val detail: String,
    val uid: String,
    val result: String?,
    val auditUserId: String?,
    val auditUserName: String?,
    val auditTime: String?,
    val status: Int,
    val updateTime: String,
    val updateUserId: String,
    val fromType: String,
    val updateUserName: String,
    val isDel: Int,
    val objectUrls: List<String>
) : Serializable
