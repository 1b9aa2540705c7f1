package params

/** A boarding ("start") or alighting ("end") address of an order, its fence and the passengers it serves. */
class AddressOrderParams(
    val addressType: String,
    val province: String,
    val city: String,
    val district: String,
    val business: String,
    val fenceId: String,
    val location: LocationParams,
    val contactIds: List<String>,
    val lat: Double,
    val lng: Double
)
