package request

/** One driver's comment on an order: the trip, the driver and car, the score with its labels, and a text. */
class QuerySectionSuitCall {
    var newOrderNo: String = ""
    var orderNo: String = ""
    var orderName: String = ""
    var totalLineGroupId: String = ""
    var totalLineGroupName: String = ""
    var lineGroupId: String = ""
    var otherComment: String = ""
    var vehicleNo: String = ""
    var driverId: String = ""
    var driverName: String = ""
    var arrangeRunTime: String = ""
    var score: Int = 0
    var labelIds: List<Int> = emptyList()
    var labelNames: List<String> = emptyList()
    var kmPickUpDistance: Double = 0.0
}
