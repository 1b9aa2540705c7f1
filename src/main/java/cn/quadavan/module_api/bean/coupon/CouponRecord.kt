/*
 * Serializable coupon record with two business-type lists, price and discount amounts, expiry,
 * status and rule text; only businessTypes can be reassigned, and unDisableReason defaults to
 * null.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class CouponRecord(
    var businessTypes: List<String>, //适用业务
    val businessTypesZh: List<String>,
    val couponId: String,
    val couponName: String,
    val couponType: String,
    val couponTypeZh: String,
    val deductionPrice: Double,
    val fullPrice: Double,
    val maxDeduction: Double, // 最大可抵扣
    val discount: Double,
    val expireTime: String,
    val status: Int,
    val rule:String,
    val unDisableReason:String?=null
) : Serializable
