package cn.quadavan.module_api.bean.travel

import cn.quadavan.module_api.bean.order.OrderCostItemGroup
import java.io.Serializable

/**
 * description 组合费用bean
 *
 */
class CombineCostBean(
    val orderCostItems: List<OrderCostItemGroup>,
    val actualPrice: Int
) : Serializable
