/*
 * Serializable holder of two CouponData lists, indexData and moreData.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class CouponCenterBean(
    val indexData: List<CouponData>,
    val moreData: List<CouponData>
) : Serializable {
}
