package bean

/** Asks the combined line's schedules between two areas in a time window, with the list's filters. */
class CombinationScheduleQuery(
    val startAreaId: String,
    val endAreaId: String,
    val startTime: String,
    val endTime: String,
    val remainingSeats: String,
    val isChildrenAvailable: String,
    val lineIds: List<String>,
    val pickupStationIds: List<String>
)
