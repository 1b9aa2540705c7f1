package request

/** Cancels a parcel order, with the reason ("label：content"). */
class ExpressCancelRequest(val orderNo: String, val cancelReason: String)
