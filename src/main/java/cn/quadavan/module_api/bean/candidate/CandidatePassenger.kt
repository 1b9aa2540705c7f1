/*
 * Holds one passenger of a candidate order as serializable read-only values.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

/**
 * ext defaults to null; it serializes only because OrderExt is Serializable.
 */
class CandidatePassenger(
        val id: String,
        val alternateNo: String,//代候编号
        val passengerId: String,//乘车人Id
        val passengerType: Int,//乘车人类型
        val passengerName: String,//乘车人姓名
        val guardianName: String,//乘车人监护人姓名
        val passengerMobile: String,//乘车人电话
        val certType: Int,//乘车人证件类型
        val certNum: String,//乘车人证件号
        val ext : OrderExt? = null,
        val createTime: String,
        val updateTime: String
) : Serializable
