/*
 * One logged event of a candidate record, with its code, name, remark and creation time.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

class CandidateEvent(
    val id: String, val alternateNo: String, val eventCode: Int, val eventName: String, val remark: String, val createTime: String
) : Serializable
