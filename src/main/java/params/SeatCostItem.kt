package params

/** A seat to price: its id and type (1 adult, 2 child). */
class SeatCostItem(val arrangeSeatId: String, val seatType: Int)
