package request

/** Asks a parcel order's refund, with the reason ("label：content"). */
class ExpressRefundRequest(val orderNo: String, val refundReason: String)
