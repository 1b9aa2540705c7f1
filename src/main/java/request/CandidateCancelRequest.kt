package request

/** Cancels (or refunds) an alternate order by its number, with the reason ("label：content"). */
class CandidateCancelRequest(val alternateNo: String, val cancelReason: String)
