/*
 * Serializable coupon entry with name, count, deduction amount, type, expiry text, status and
 * string sort key.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class CouponData(
    val id: String,
    val couponName: String,
    val num: Int,
    val deduction: Double,
    val couponType: String,
    val expireDate: String,
    val status: Int,
    val sort:String
) : Serializable
{
}
