package request

/** The answers about an order's drivers, with the route and the day of the trip. */
class FeedbackSubmitRequest(
    val orderNum: String,
    val startPointName: String,
    val tourDate: String,
    val driversScore: List<DriverFeedbackItem>
)
