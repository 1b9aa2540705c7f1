package request

/** One address to price: its side ("start" or "end"), point, region, name and fence. */
class CostRequestItem(
    val addressType: String,
    val lat: Double,
    val lng: Double,
    val provinceName: String,
    val cityName: String,
    val districtName: String,
    val address: String,
    val arrangeSectionFenceId: String
)
