package cn.quadavan.module_api.bean.charter

import java.io.Serializable

/**
 * Cost breakdown of one order, linked back by orderNo.
 */
class OrderCost (
    val orderNo: String,             //订单编号
    val tripAmount: Double,			//行程费用 费用总和
    val supplementAmount: Double,			//补单费用
    val refundAmount: Double			//退单费用
): Serializable
