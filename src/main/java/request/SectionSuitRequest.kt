package request

/**
 * Asks whether another schedule of the line that day suits a picked address better
 * (travel/section-suit): the line, stations, parks and day window, the seats left and picked, and
 * the address in [suitParam].
 */
class SectionSuitRequest(
    val lineId: String,
    val startStationId: String,
    val endStationId: String,
    val startTime: String,
    val endTime: String,
    val seatNames: List<String>,
    val seatNumber: String,
    val startParkId: String,
    val endParkId: String,
    val suitParam: SectionSuitParam
)

/** The address of a section-suit query: its side ("start" or "end"), point, region, fence and the seats booked. */
class SectionSuitParam(
    val type: String,
    val lat: Double,
    val lng: Double,
    val province: String,
    val city: String,
    val district: String,
    val business: String,
    val fenceId: String,
    val childSeatIds: String,
    val seatIds: List<String>
)
