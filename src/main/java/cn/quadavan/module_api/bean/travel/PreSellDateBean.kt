/*
 * Serializable holder for one date, given as four separate preformatted strings.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class PreSellDateBean(
    val date: String,
    val dateMonthDay: String,
    val dateDay: String,
    val dateWeek: String
) : Serializable
