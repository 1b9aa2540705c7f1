package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 日历日期
 */
class ScheduleDate(
    val month: String,
    var monthDateList: List<MonthDate>
) : Serializable
