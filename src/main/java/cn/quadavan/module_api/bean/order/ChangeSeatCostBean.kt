/*
 * Carries the cost comparison for a seat change: grouped cost items before and after, the price
 * difference, the service fee figures with their description, and the ChangeRule that applies.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Each fee is an Int that defaults to 0, while the lists, the description and the ChangeRule must
 * be supplied.
 */
class ChangeSeatCostBean(
    val changeSeatAfter: MutableList<OrderCostItemGroup>,
    val changeSeatBefore: MutableList<OrderCostItemGroup>,

    /**
     * 差价
     */
    val differenceFee: Int = 0,

    /**
     * 改签服务费
     */
    val changeServiceCalFee: Int = 0,

    /**
     * 改签服务费单价
     */
    val changeServiceCalRate: Int = 0,

    /**
     * 改签服务费
     */
    val changeServiceFee: Int = 0,

    /**
     * 改签服务费说明
     */
    val changeServiceDescription: String,

    /**
     * 改签服务费原价
     */
    val originalChangeServiceFee: Int = 0,
    val changeRule: ChangeRule
) : Serializable
