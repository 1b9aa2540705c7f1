package request

/** Asks whether an order may be changed in one way (1 ticket, 2 address, 3 contact, 4 passenger). */
class OrderModifyStatusRequest(val orderNo: String, val modifyType: Int)
