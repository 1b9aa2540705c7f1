package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * FileName: ChangeTicketDetailBean
 * Target: 改签详情
 */
class ChangeTicketDetailBean(
    /**
     * 订单号
     */
    val orderNo: String,
    /**
     * 中台订单号
     */
    val middleOrderNum: String,
    /**
     * 出行线路编号
     */
    val arrangeNo: String,
    /**
     * 改签单编号
     */
    val supplementNo: String,
    /**
     * 改签单说明
     */
    val supplementType: String,
    /**
     * 票款流水类型
     */
    val fundFlowType: Int,
    /**
     * 票款流水类型名称
     */
    val fundFlowTypeName: String,
    /**
     * 流水状态
     */
    val fundStatus: Int,
    /**
     * 票款流水状态
     */
    val fundStatusName: String,
    /**
     * 支付类型
     */
    val payType: Int,
    /**
     * 原价
     */
    val originalPrice: Int,
    /**
     * 实际支付金额
     */
    val actualPrice: Int,

    /**
     * 创建时间
     */
    val createTime: String,


    /**
     * 改签单状态
     */
    val supplementStatus: Int,
    /**
     * 改签状态
     */
    val supplementStatusName: String,
    /**
     * 渠道退款单号
     */
    val channelTransactionRefundNo: String,
    /**
     * 渠道退款时间
     */
    val channelTransactionRefundTime: String,
    /**
     * 渠道支付流水号
     */
    val channelTransactionNo: String,
    /**
     * 渠道支付时间
     */
    val channelTransactionPayTime: String,
    /**
     * 改签手续费
     */
    val changeServiceFee: Int,
    /**
     * 是否展示代签协议
     */
    val agreementBtnIsShow: Boolean,
    /**
     * 代签协议文件url
     */
    val agreementUrl: String,
    /**
     * 订单业务类型
     */
    val orderBusinessType: String,
    /**
     * 是否代签
     */
    val signAgreementCheck: SignAgreementCheck,
    /**
     * 改签之前的出行信息
     */
    val changeSeatBefore: MutableList<ChangeSeat>,
    /**
     * 改签之后的出行信息
     */
    val changeSeatAfter: MutableList<ChangeSeat>,
    /**
     * 改签审核通过后的出行人
     */
    val orderEffectivePassenger: MutableList<ChangePassenger>,
    /**
     * true班车 false定制
     */
    val travelBus: Boolean,
) : Serializable
