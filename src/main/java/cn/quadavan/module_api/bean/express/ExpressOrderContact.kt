/*
 * Holds one contact person linked to an order and an order item, including guardian details and a
 * certificate type and number.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressOrderContact(
    val orderContactId: String,
    val orderNo: String,
    val orderItemNo: String,
    val contactType: Int,
    val userType: Int,
    val userName: String,
    val userPhone: String,
    val guardianName: String,
    val guardianPhone: String,
    val certType: Int,
    val certNumber: String,
    val createTime: String,
    val updateTime: String
): Serializable
