package request

/**
 * Asks the pick-up (sender) or delivery (receiver) fee of a parcel on the section; petType 30 marks
 * a pet parcel.
 */
class ExpressFeeRequest(
    val arrangeSectionNo: String,
    val senderInfo: LatLng2?,
    val receiverInfo: LatLng2?,
    val petType: Int?
)
