/*
 * Describes one fee line of an order as an immutable serializable value. It ties the fee to an
 * order, an arrangement and a section, and records the amount in fen, the status and a refund
 * flag.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * exnInf is typed Any, so serializing an instance also requires whatever object it holds to be
 * serializable.
 */
class OrderCostItem(
        val orderCostItemId: String,
        val orderNo: String,
        val itemGroup: String,
        val itemType: String,
        val itemTypeName: String,
        val itemTitle: String,
        val itemBizNo: String,
        val arrangeNo: String,
        val arrangeSectionNo: String,
        /** 单位：分 */
        val itemAmount: Int,
        val amountCalculateBizNo: String,
        val amountCalculateDesc: String,
        val itemOtherInfo: OrderItemOtherInfo,
        /** 费用项状态，CLOSED:已关闭 */
        val itemStatus: String,
        val exnInf: Any,
        val version: Int,
        val createTime: String,
        val updateTime: String,
        /** 是否是退款费用项:true:退款费用项 */
        val isRefund: Boolean,
        /**费用说明描述，itemStatus为0时，优先使用此描述*/
        val customCostItemDesc: String?
) : Serializable {
}
