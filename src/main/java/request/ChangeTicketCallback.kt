package request

/** Names an order and one of its items (the passenger whose child seat is cleared). */
class ChangeTicketCallback(val orderNo: String, val orderItemNo: String)
