package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * FileName: ChangePassenger
 * Target: 乘车人相关信息
 */
class ChangePassenger(
    val orderPassengerId: String,
    val orderItemNo: String,
    val orderNo: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val passengerId: String,
    val passengerType: Int,
    val passengerName: String,
    val guardianName: String,
    val passengerMobile: String,
    val certType: String,
    val certNum: String,
    val exnInf: Any,
    val version: String,
    val deleted: String,
    val createTime: String,
    val updateTime: String,

) : Serializable
