/*
 * Groups a part-refund cost summary with lists of section refunds, other refunds and refund reason
 * items into one Serializable object.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class PartRefundCostBean(
    val partRefundCostVO: PartRefundCostVO,
    val arrangeSectionRefunds: List<SectionRefund>,
    val otherRefunds: List<OtherRefund>,
    val refundReasonItems: List<RefundReasonItem>,
) : Serializable
