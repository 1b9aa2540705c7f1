package request

/** Changes an order's contact. */
class ContactUpdateRequest(val orderNo: String, val passengerName: String, val passengerMobile: String)
