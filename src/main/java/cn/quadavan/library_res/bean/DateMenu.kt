package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 多日历出行日期
 */
class DateMenu(
    val date: Long,
    var isSelected: Boolean = false
) : Serializable
