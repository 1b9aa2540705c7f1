/*
 * Bundles the platform, company and coupon discount choices with the final pay amount into one
 * Serializable value, so they can be passed around together.
 */
package cn.quadavan.module_travel.bean

import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity

import java.io.Serializable

/**
 * The activity, coupon list and chosen coupon default to null, so callers pass only what applies;
 * the pay amount is kept as a String.
 */
class TravelCombineDiscount(
    val isPlatformDiscountSelected:Boolean, //是否选择了平台优惠
    val selectActivity: ArrangeSectionActivity? = null,  //选择的平台优惠
    val isCompanyDiscountSelected:Boolean,  //是否选择了企业优惠

    val isCouponDiscountSelected:Boolean,  //是否选择了优惠券
    val couponData: TravelCouponBean? = null,  //可用的优惠券列表
    val selectedCoupon: TravelCoupon? = null, //选择的优惠券

    val payTotalDiscountPrice:String,   //平台优惠减少的最后的支付金额
) : Serializable
