package cn.quadavan.module_home.util

import cn.quadavan.module_home.bean.DateTime
import java.time.YearMonth

/** The month ranges the record screens filter by. */
object DateTimeUtils {
    /** The last twelve months, this month first, each with its first and last day. */
    fun getDateTimes(type: Int): List<DateTime> {
        val now = YearMonth.now()
        return (0 until 12).map {
            val month = now.minusMonths(it.toLong())
            DateTime(
                date = "${month.year}年${"%02d".format(month.monthValue)}月",
                dateYM = month.toString(),
                startDate = month.atDay(1).toString(),
                endDate = month.atEndOfMonth().toString()
            )
        }
    }
}
