package request

/** One answer about a driver: the question, the option picked and the driver it is about. */
class DriverFeedbackItem(
    val driverId: String,
    val driverName: String,
    val driverType: String,
    val options: String,
    val plateNo: String,
    val questionVersionId: String
)
