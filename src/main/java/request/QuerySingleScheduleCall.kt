package request

/** The parks of an area near a point, on the given lines or at the given stops (either may be empty). */
class QuerySingleScheduleCall(
    val areaId: String,
    val lat: Double,
    val lng: Double,
    val lineIds: List<String>,
    val stopIds: List<String>
)
