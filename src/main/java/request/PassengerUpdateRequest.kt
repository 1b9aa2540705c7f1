package request

/**
 * Replaces a passenger of an order (orderPassengerId) by another of the user's passengers; with
 * saveContact "2" the new passenger also becomes the order's contact.
 */
class PassengerUpdateRequest(
    val classesId: Int,
    val orderNo: String,
    val passengerTypes: Int,
    val saveContact: String,
    val orderPassengerId: String,
    val passengerName: String,
    val passengerMobile: String,
    val passengerIdNo: String,
    val guardian: String?,
    val passengerIdType: Int,
    val newContactName: String,
    val newContactMobile: String
)
