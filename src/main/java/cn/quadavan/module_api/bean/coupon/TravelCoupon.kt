/*
 * Holds one travel coupon as plain serializable data; every field has a default, so a coupon can
 * be built with no arguments.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

/**
 * All fields are read-only except isSelected, which starts false and can be changed in place on an
 * existing coupon; status defaults to 1 and both type lists default to empty.
 */
class TravelCoupon(
    val couponId: String = "",
    val businessTypes: MutableList<String> = mutableListOf(),//服务类型
    val businessTypesZh: MutableList<String> = mutableListOf(),//服务类型中文
    val deduction: Double = 0.0,//折扣
    val deductionPrice: Double = 0.0,//抵扣金额
    val orderPrice: Double = 0.0,//订单金额
    val takeTime: String = "",//领取时间
    val expireTime: String = "",//过期时间
    val effectiveTime: String = "",//生效时间
    val status: Int = 1,//优惠券状态
    val couponName: String = "",//   优惠券名称
    val couponType: String = "",//优惠券类型（满减/折扣）
    val couponTypeZh: String = "",//  优惠券类型（满减/折扣）
    val fullPrice: Double = 0.0,//订单满多少
    val isActive: Boolean = false,//  是否已激活，false表示未激活，true表示已激活
    val rule: String = "",//优惠券说明
    val unDisableReason: String = "",//不可用原因
    var isSelected: Boolean = false
) : Serializable
