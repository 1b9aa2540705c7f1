package cn.quadavan.module_api.bean.order

import java.io.Serializable

/** 合并支付前检查订单，预校验 */
class CombineCostCheckBean(
    val message: String,
    val orderCombinationNo: String,
) : Serializable
