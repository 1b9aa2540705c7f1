/*
 * Carries one agreement record tied to an order, arrangement and section, with document URL,
 * status, contact and creator details; every field is read-only and only exnInf may be null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class OrderAgreement(
    val orderAgreementNo: String,
    val orderNo: String,
    val arrangeNo: String,
    val arrangeSectionNo: String,
    val agreementUrl: String,
    val agreementUserName: String,
    val agreementStatus: String,
    val contactName: String,
    val contactPhone: String,
    val passengerCount: String,
    val createId: String,
    val createName: String,
    val createTime: String,
    val updateTime: String,
    val exnInf: ExnInfo?,
    val remark: String
) : Serializable
