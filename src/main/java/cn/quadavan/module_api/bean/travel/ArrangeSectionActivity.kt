/*
 * Describes one discount activity attached to an arrangement section. Its fields are fixed at
 * construction, except mutable ones for selection, price text, points, cash amount and best-offer
 * marking.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * When the constructor omits them, these defaults apply: false, "0", 0, 0.0 and false.
 */
class ArrangeSectionActivity(
    val arrangeSectionActivityId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val activityId: String,
    val activityCode: String,
    val activityItemTitle: String,
    val activityTypeCode: String,
    val activityTypeName: String,
    val activityItemId: String,
    val activityItemValue: String,
    val activityItemExchangeRate: String,
    val activityItemUseRule: String,
    val version: Int,
    val createTime: String,
    val updateTime: String,
    val deleted: Int,
    var isSelected:Boolean = false,
    var price:String = "0",//优惠文案金额
    var integral:Int = 0,//积分可兑换金额
    var cashPrice:Double = 0.0,//现金优惠金额
    var isBest:Boolean = false//是否是最佳优惠
) : Serializable
