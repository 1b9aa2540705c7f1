package request

/**
 * One address to price on a section: its side ("start" or "end"), point, region, address, fence,
 * and the seats booked (the child seat's id and the seat ids).
 */
class AddressCostPoint(
    val addressType: String,
    val lat: Double,
    val lng: Double,
    val provinceName: String,
    val cityName: String,
    val districtName: String,
    val address: String,
    val arrangeSectionFenceId: String,
    val childSeatId: String,
    val seatIds: List<String>
)
