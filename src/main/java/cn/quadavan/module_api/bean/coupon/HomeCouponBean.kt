/*
 * Serializable entry with id, name, picture and a ScheduleCoupon list; couponCount is stored as
 * given, not computed from the list.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class HomeCouponBean(
        val id: String,
        val name: String,
        val activePic: String,
        val couponCount: Int,
        val coupons:List<ScheduleCoupon>
) : Serializable {
}
