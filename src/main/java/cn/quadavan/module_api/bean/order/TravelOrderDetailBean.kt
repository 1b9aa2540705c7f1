/*
 * Holds the full details of one order as read-only properties, including nested contacts, cost
 * groups, section details, scheduling and buttons. Java serialization of an instance succeeds only
 * if every nested type is also Serializable.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Only orderAgreements is nullable, and it defaults to null, so it may be left out when
 * constructing. Every other argument must be passed in explicitly.
 */
class TravelOrderDetailBean(
    val orderNo: String,
    val orderMemberId: String,
    val contacts: List<OrderContact>,
    val orderCreateTime: String,
    val orderPayStatus: Int,
    val orderPayStatusName: String,
    val orderPayType: Int,
    val orderPayTypeName: String,
    val orderStatus: Int,
    val orderStatusName: String,
    val orderRemark: String,
    val channelTransactionNo: String,
    val channelTransactionPayTime: String,
    val actualPrice: Int,
    val autoCancelTime: String,
    val lineSectionId: String,
    val orderCostItemGroup: List<OrderCostItemGroup>,
    val orderArgSectionDetails: List<OrderArgSectionDetail>,
    val orderBusinessType: String,
    val orderAgreements: String? = null,
    val scheduling: Scheduling,
    val buttons: Buttons
) : Serializable {
}
