/*
 * Serializable fee difference string with new and old cost item group lists.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class ChangeAddressCostBean(
    val differenceFee:String,//补退费用
    val newCostItems:List<OrderCostItemGroup>,//成本列表-新
    val oldCostItems:List<OrderCostItemGroup>,//成本列表-旧
):Serializable
