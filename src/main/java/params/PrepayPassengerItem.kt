package params

/** A passenger of a prepay: the contact, ticket type (1 adult seat, 2 child seat), seat and whether a child rides along (1). */
class PrepayPassengerItem(
    val contactId: String,
    val ticketType: Int,
    val arrangeSeatId: String,
    val isCarryChild: Int
)
