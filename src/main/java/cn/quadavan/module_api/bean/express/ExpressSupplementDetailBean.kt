/*
 * Holds one supplement record of an express order as immutable values. Numeric codes such as
 * payStatus sit beside their matching display text fields, and an ExpressBtnShowInfo object is
 * nested inside.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * A plain class, not a data class, so equality is by identity. Every property is non-null, and
 * btnShowInfo must itself be Serializable or Java serialization fails.
 */
class ExpressSupplementDetailBean(
    val supplementId: String,
    val supplementNo: String,
    val supplementType: String,
    val supplementTypeTxt: String,
    val supplementTitle: String,
    val orderNo: String,
    val supplementMoney: Double,
    val payMoney: Double,
    val actualMoney: Double,
    val refundMoney: Double,
    val moneyType: Int,
    val moneyTypeTxt: String,
    val payType: Int,
    val payTypeTxt: String,
    val payMethod: Int,
    val payMethodTxt: String,
    val payTime: String,
    val payStatus: Int,
    val payStatusTxt: String,
    val supplementRemark: String,
    val supplementStatus: Int,
    val supplementStatusTxt: String,
    val isSendMemberMsg: Boolean,//是否送达客户消息
    val isSendMemberPay: Boolean,
    val exnInf: String,
    val createUserId: String,
    val createUserName: String,
    val createTime: String,
    val updateTime: String,

    val btnShowInfo: ExpressBtnShowInfo,
):Serializable
