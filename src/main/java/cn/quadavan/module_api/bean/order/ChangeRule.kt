package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * FileName: ChangeRule
 * Target: 改签规则
 */
class ChangeRule(
    /**
     * 订单号
     */
    var orderNo: String,

    /**
     * 是否允许改签
     */
    var allowChange: Boolean,

    /**
     * 改签计费规则
     */
    var changeCalRate: String,

    /**
     * 改签计费类型
     */
    var changeType: String,

    /**
     * 改签费说明
     */
    var description: String,

    /**
     * 剩余次数
     */
    var surplusCount: Int = 0
) : Serializable
