/*
 * Holds one payment record for an express order as an immutable Serializable value that can be
 * passed whole between components; every field except exnInf is non-null.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * Money amounts are Double, and status comes both as the payStatus code and as ready payStatusTxt.
 */
class ExpressPay(
    val payId: String,
    val payNo: String,
    val bizType: Int,
    val bizNo: String,//业务编号
    val totalMoney: Double,//应付总金额
    val payMiddleOrderNo: String,//外部支付订单号
    val payTime: String,
    val payCode: String,
    val payMoney: Double,//支付金额
    val payTransactionNo: String,//支付流水号
    val payMemberId: String,
    val payMemberName: String,
    val orderPayRemark: String,
    val payStatus: Int,//支付状态
    val orderNo: String,
    val actualMoney: Double,//实付总金额
    val exnInf: Any?,
    val createUserId: String,
    val createUserName: String,
    val createTime: String,
    val updateTime: String,
    val payStatusTxt: String
) : Serializable
