/*
 * A refund reason as a code and display label, listed in PartRefundDetailBean.refundReasonItems.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class RefundReasonItem(
    val reasonCode: String,
    val reasonLabel: String
) : Serializable
