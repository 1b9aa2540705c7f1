package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * One ride reminder for a boarding or alighting address (乘车提醒), shown with the address.
 */
class TravelReminder(
    val title: String? = null,
    val content: String? = null
) : Serializable
