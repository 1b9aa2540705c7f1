/*
 * Serializable pair of a line's id and name, both strings.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class CouponLine(
        val lineId: String,
        val lineName: String
) : Serializable {
}
