/*
 * Serializable activity holding effect and expiry dates, stock counters, receive settings, picture
 * and colour, review fields, the ScheduleCoupon list and a code URL. Every property is read-only.
 */
package cn.quadavan.module_api.bean.coupon

import java.io.Serializable

/**
 * receiveStatus is the only nullable property and the only one with a default of 0, so callers may
 * omit it; passing null explicitly still stores null.
 */
class ScheduleCouponBean(
        val id: String,
        val name: String,
        val effectDate: String,
        val expireDate: String,
        val activeTime: List<String>,
        val showType: Int,
        val stock: Int,
        val remainStock: Int,
        val surpStock: Int,
        val receiveType: Int,
        val receiveNum: Int,
        val activePic: String,
        val activeColor: String,
        val status: Int,
        val content: String,
        val rejectContent: String,
        val createTime: String,
        val processTime: String,
        val createUser: String,
        val createUserName: String,
        val processUser: String,
        val processUserName: String,
        val coupons: List<ScheduleCoupon>,
        val codeUrl:String,
        val receiveStatus:Int?=0,
) : Serializable {
}
