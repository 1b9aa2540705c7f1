/*
 * Holds a refund quote for one order: amount due, fee ratio, fee, payout, and fee description
 * text.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressRefundFeeBean(
    val orderNo: String,
    val shouldRefundMoney: Double,//应退款金额
    val serviceChargeRatio: Double,//手续费比例
    val serviceChargeMoney: Double,//手续费
    val actualRefundMoney: Double,//实际退款金额
    val serviceChargeMoneyDesc: String
) : Serializable
