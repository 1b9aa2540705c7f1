package request

/** The contract check before changing the tickets of an order onto another schedule: the order, the new schedule and the tickets. */
class ChangeAgreementRequest(val orderNo: String, val arrangeNo: String, val orderItemNoList: List<String>)
