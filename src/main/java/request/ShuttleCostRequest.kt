package request

/** Asks the pick-up or drop-off price of addresses on the section. */
class ShuttleCostRequest(
    val arrangeSectionNo: String,
    val addressList: List<AddressCostPoint>
)
