/*
 * Splits coupons into usable and unusable lists, both defaulting to empty mutable lists.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class TravelCouponBean(
    val usableCoupons: MutableList<TravelCoupon> = mutableListOf(),//可用的优惠券信息
    val unUsableCoupons: MutableList<TravelCoupon> = mutableListOf()//不可用的优惠券信息
) : Serializable
