/*
 * One page of coupon records with its paging counts; Java-serializable.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

class CouponBean(
    val records: List<CouponRecord>,
    val pageNumber: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
) : Serializable
{
}
