/*
 * Holds a serializable snapshot of one partial refund. It carries order and supplement
 * identifiers, fund and supplement statuses as paired code and name fields, and payment-channel
 * references. It also holds agreement display data and the refund's sections, other refunds, costs
 * and reasons.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Serialization succeeds only when the list elements, partRefundCostVO and the runtime object in
 * signAgreementCheck are serializable too; Any accepts any non-null type.
 */
class PartRefundDetailBean(
    val orderNo: String,
    val middleOrderNum: String,
    val supplementNo: String,
    val supplementType: String,
    val fundFlowType: Int,
    val fundFlowTypeName: String,
    val fundStatus: Int,
    val fundStatusName: String,
    val originalPrice: String,
    val actualPrice: String,
    val createTime: String,
    val supplementStatus: Int,
    val supplementStatusName: String,
    val channelTransactionRefundNo: String,
    val channelTransactionRefundTime: String,
    val channelTransactionNo: String,
    val channelTransactionPayTime: String,
    val changeServiceFee: Int,
    val agreementBtnIsShow: Boolean,
    val agreementUrl: String,
    val orderBusinessType: String,
    val signAgreementCheck: Any,
    val refundReasonCode: String,
    val refundReasonName: String,
    val refundReasonRemark: String,
    val arrangeSectionRefunds: List<SectionRefund>,
    val otherRefunds: List<OtherRefund>,
    val partRefundCostVO: PartRefundCostVO,
    val refundReasonItems: List<RefundReasonItem>
) : Serializable
