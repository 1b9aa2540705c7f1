/*
 * Pairs an order's old and new OrderFeeInfo with the total price difference between them, in yuan.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressOrderChangeFeeBean(
    // 订单编号
    val orderNo: String,
    // 总价差（元）
    val totalDiffPrice: Double,
    // 原订单费用详情
    val oldOrderFeeInfo: OrderFeeInfo,
    // 新订单费用详情
    val newOrderFeeInfo: OrderFeeInfo
): Serializable
