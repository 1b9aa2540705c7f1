package request

import params.LocationParams

/** One changed address of an order: where (start or end), its place, fence and point, and whose it is. */
class ChangeAddressItem(
    val addressType: String,
    val provinceName: String,
    val cityName: String,
    val districtName: String,
    val address: String,
    val fenceId: String,
    val lat: Double,
    val lng: Double,
    val location: LocationParams,
    val orderItemNos: List<String>
)
