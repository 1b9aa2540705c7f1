package seat

import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

/**
 * Recommends seats for the passengers: the free seats (not the driver's, an aisle or an empty cell,
 * nor sold or locked: seatStatus 2, 3, 4) in the seat map's order, front to back, as many as there
 * are passengers (fewer when fewer are free). With a child among them in a car of up to 9 seats,
 * the seats beside the driver (the driver's row) are taken last, as a child may not ride in front.
 */
object SeatMatcher {
    fun match(hasChild: Boolean, seatTotalNum: Int, passengerNum: Int, seats: List<ArrangeSectionSeat>): List<ArrangeSectionSeat> {
        val free = seats.filter {
            it.arrangeSeatVO.isDriver !in 1..3 && it.seatStatus !in 2..4
        }
        val driverRows = seats.filter { it.arrangeSeatVO.isDriver == 1 }.map { it.arrangeSeatVO.seatRow }
        val ordered = if (hasChild && seatTotalNum <= 9) {
            free.sortedBy { if (it.arrangeSeatVO.seatRow in driverRows) 1 else 0 }
        } else {
            free
        }
        return ordered.take(passengerNum)
    }
}
