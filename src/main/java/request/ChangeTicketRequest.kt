package request

/** The change-ticket check of a rebooking: the booked schedule's day number and the one picked instead. */
class ChangeTicketRequest(val arrangeSectionNo: String, val newArrangeSectionNo: String)
