/*
 * Serializable description of one coupon in a schedule: amounts, type, validity timing, business
 * types, CouponLine restrictions, creator fields, batch and stock counters. Every property is
 * fixed at construction except businessTypes, a var whose list can be replaced afterwards.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

/**
 * No defaults are declared, so all 29 values must be supplied on construction.
 */
class ScheduleCoupon(
    val id: String,
    val name: String,
    val deduction: Double,
    val deductionPrice: Double,
    val fullAmount: Double,
    val couponType: String,
    val timeType: Int,
    val effectiveTime: String,
    val expireTime: String,
    val days: Int,
    var businessTypes: List<String>,
    val businessTypesZh: List<String>,
    val dateType: Int,
    val isActive: Boolean,
    val isIndividual: Boolean,
    val lineType: Int,
    val lines: List<CouponLine>,
    val createTime: String,
    val updateTime: String,
    val createUser: String,
    val createUserName: String,
    val status: Int,
    val rule: String,
    val stock: Int,
    val receiveStock: Int,
    val batchId: String,
    val batchName: String,
    val num: Int,
    val platformAllocation: Int
) : Serializable {
}
