package request

/** Asks the price of the candidate order's pick-up (start) or drop-off (end) addresses. */
class CandidateCostRequest(
    val startStationId: String,
    val endStationId: String,
    val startParkIds: List<String>,
    val endParkIds: List<String>,
    val startDatetime: String,
    val endDatetime: String,
    val addressList: List<CostRequestItem>
)
