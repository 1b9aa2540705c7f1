package extension

import cn.quadavan.library_common.utils.CommonUtils

/** A server departure time ("yyyy-MM-dd HH:mm:ss") as the trip screens show it, e.g. 05月04日 08:00. */
fun formatDepartureTime(time: String): String = CommonUtils.formatDate(time, "MM月dd日 HH:mm")

/** A tour's departure: its day only, e.g. 05月04日. */
fun formatTourDepartureTime(time: String): String = CommonUtils.formatDate(time, "MM月dd日")

/** A departure as a complaint shows it: the day and time, e.g. 05月04日 08:00. */
fun String.toDepartureTime(): String = formatDepartureTime(this)

/** A shared or intercity ride's departure: the day, weekday and time. */
fun String.toCarShareDepartureTime(): String = cn.quadavan.library_common.utils.UiUtils.formatDepartureDate(this)
