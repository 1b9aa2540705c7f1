package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 *  费用详情
 */

class PartRefundCostVO(
    //总价
    val totalCost: Int,
    //实收总价
    val cashTotalCost: Int,
    //优惠总价
    val discountTotalCost: Int,
    //座位优惠总价
    val seatDiscountFee: Int,
    //座位增值费总价
    val seatAdditionalFee: Int,
    //接送费
    val pickTotalFee: Int,
    //安全送客费
    val sendTotalFee: Int,
    //支付总价
    val actualTotalCost: Int,
    //应退费用（退款总价）
    var refundFee: Int,
    //应退含义说明
    val refundFeeDesc: String,
    //实退总价，与微信入账一致
    val actualRefundAmount: Int,
    //退票优惠金额
    val refundDiscount: Int,
    //退款费说明
    val refundFeeProportion: String,
    //最终适用的退票规则描述
    val refundFeeRule: String,
    //退款费/接送费/安全送客费规则
    val refundFeeRuleCalculate: String,
    //最终适用退票规则的退票算式
    val refundFeeRuleCalculateFormula: String,
    //第一档规则档次
    val useFirstRuleRecordNo: String?,
    //展示第一档退款规则详情按钮
    val showFirstRule: Boolean = false,
    // 原始退款费用（用于对比）
    val originalRefundFee: Int = 0,
    /**
     * 用户当前VIP等级（0为非VIP，1~4 为VIP级别）
     */
    val vipLevel: Int,


    /**
     * 用户当前VIP等级标识
     */
    val vipLevelName: String,


    /**
     * 用户当前VIP退款优惠比例%
     */
    val vipRefundFeeProportion: Int,

    //距离出发时间退款费（退款费）
    val distanceDepartureRefundFee: Int,

    /**
     * 距离出发时间退款费优惠比例%
     */
    val distanceDepartureRefundFeeProportion: Int,
    /**
     * 距离出发时间退款费优惠说明
     * 示例：节日退票优惠xx元；
     * vip等级退款优惠xx元、xx%；
     */
    val distanceDepartureRefundRemark: String,
    /**
     * 用户VIP优惠说明
     * 示例：非VIP概览
     * VIP1级,退款优惠5%
     * VIP2级,退款优惠10%
     * VIP3级,退款优惠15%
     * VIP4级,退款优惠20%
     */
    val vipRefundRemark: String,
    //接车费
    val refundPickTotalFee: Int,
    //送车费
    val refundSendTotalFee: Int,
) : Serializable
