package seat

import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

/**
 * The smart seat match of the booking screens: as many free seats (seatStatus 1, not the driver's,
 * an aisle or an empty cell) as passengers, front to back; with a child among them, a car (nine
 * seats or fewer) fills the driver's row last, as a child may not sit beside the driver. Fewer free
 * seats give fewer seats.
 */
object SeatMatcher {
    fun matchSeats(hasChild: Boolean, seatTotalNum: Int, passengerNum: Int, seats: List<ArrangeSectionSeat>): List<ArrangeSectionSeat> {
        val driverRows = seats.filter { it.arrangeSeatVO.isDriver == 1 }.map { it.arrangeSeatVO.seatRow }
        val childOffFront = hasChild && seatTotalNum <= 9
        return seats.filter { it.seatStatus == 1 && it.arrangeSeatVO.isDriver !in 1..3 }
            .sortedWith(compareBy({ childOffFront && it.arrangeSeatVO.seatRow in driverRows }, { it.arrangeSeatVO.seatRow }, { it.arrangeSeatVO.seatColumn }))
            .take(passengerNum)
    }

    fun match(hasChild: Boolean, seatTotalNum: Int, passengerNum: Int, seats: List<ArrangeSectionSeat>) =
        matchSeats(hasChild, seatTotalNum, passengerNum, seats)
}
