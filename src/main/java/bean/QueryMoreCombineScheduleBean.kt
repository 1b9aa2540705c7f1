package bean

/** Asks the schedules of a combined line's section: those of a day's window, or the day of one schedule. */
class QueryMoreCombineScheduleBean(
    val combinationLineSectionId: String,
    val arrangeSectionNo: String?,
    val startDatetime: String?,
    val endDatetime: String?
)
