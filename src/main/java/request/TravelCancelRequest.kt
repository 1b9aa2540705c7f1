package request

/** Cancels a travel order, with the reason's label and its content. */
class TravelCancelRequest(val orderNo: String, val cancelLabel: String, val labelContent: String)
