package seat

import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

/**
 * The smart seat match of the booking screens: as many free seats (seatStatus 1, not the driver's,
 * an aisle or an empty cell) as passengers, front to back; with a child among them, a car (nine
 * seats or fewer) fills its front row last, as a child may not sit beside the driver. Fewer free
 * seats give fewer seats.
 */
object SeatMatcher {
    fun matchSeats(hasChild: Boolean, seatTotalNum: Int, passengerNum: Int, seats: List<ArrangeSectionSeat>): List<ArrangeSectionSeat> {
        val frontRow = seats.minOfOrNull { it.arrangeSeatVO.seatRow } ?: 0
        val childOffFront = hasChild && seatTotalNum <= 9
        return seats.filter { it.seatStatus == 1 && it.arrangeSeatVO.isDriver !in 1..3 }
            .sortedWith(compareBy({ childOffFront && it.arrangeSeatVO.seatRow == frontRow }, { it.arrangeSeatVO.seatRow }, { it.arrangeSeatVO.seatColumn }))
            .take(passengerNum)
    }

    fun match(hasChild: Boolean, seatTotalNum: Int, passengerNum: Int, seats: List<ArrangeSectionSeat>) =
        matchSeats(hasChild, seatTotalNum, passengerNum, seats)

    fun arrange(hasChild: Boolean, seatTotalNum: Int, passengerNum: Int, seats: List<ArrangeSectionSeat>) =
        matchSeats(hasChild, seatTotalNum, passengerNum, seats)
}
