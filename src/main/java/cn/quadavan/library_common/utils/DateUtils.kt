package cn.quadavan.library_common.utils

/** Dates as the schedule screens pass them: millis to text and back in a pattern. */
object DateUtils {
    fun getTime(millis: Long, pattern: String): String = CommonUtils.formatDate(millis, pattern)

    fun string2Milliseconds(time: String, pattern: String): Long = CommonUtils.parseDate(time, pattern)
}
