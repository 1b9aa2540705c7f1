package cn.quadavan.module_express.bean

import java.io.Serializable

// 当前优惠类型
class ExpressDiscount(
    var discountType: Int, // 1用积分 2用团购 3用优惠券 4不选优惠

    var activityCode: String = "", // 优惠券编号
    var activityTitle: String = "", // 优惠券title
    var activityAmount: Double = 0.0, // 优惠券抵扣
    var maxPointsNum: Int = 0, // 可用最多积分

    var integral: Int = 0, // 积分
    var price: String = "0", // 积分折算 0元 团购抵扣多少元

    var isSelected: Boolean = false             // 优惠券是否选择（专门判断优惠券）
) : Serializable
