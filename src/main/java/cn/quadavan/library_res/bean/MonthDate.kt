package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 月份日期
 */
class MonthDate(
    val date: Long = 0,
    var isClicked: Boolean = false,
    var isSelected: Boolean = false
) : Serializable
