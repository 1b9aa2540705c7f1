package request

/** Moves an order's child seat to the passenger who keeps it, clearing it from the one who leaves. */
class RebindCarryChildRequest(val orderNo: String, val carryChildOrderItemNo: String, val clearCarryChildOrderItemNo: String)
