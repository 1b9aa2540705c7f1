package params

/** A passenger of a prepay: the contact, ticket type (1 adult seat, 2 child seat), seat and whether a child rides along (1). */
class PrepayPassengerItem(
    val contactId: String,
    val ticketType: Int,
    val arrangeSeatId: String,
    val isCarryChild: Int = 0,
    // The combine detail's seat type (0 an ordinary seat).
    val seatType: Int = 0
) {
    /** The tour detail's form: the tourist as orderRelationUserNo, the seat type as seatTypeCode. */
    constructor(arrangeSeatId: String, orderRelationUserNo: String, seatTypeCode: Int, isCarryChild: Int) :
        this(orderRelationUserNo, seatTypeCode, arrangeSeatId, isCarryChild)
}
