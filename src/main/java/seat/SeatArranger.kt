package seat

import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

/**
 * The car share's smart seat match: seats for the passengers among the schedule's free seats
 * (seatStatus 1, not the driver's), row by row from the front and left to right in a row. With a
 * child among the passengers of a car (up to 9 seats) the car's front row is taken last, so a child
 * sits behind. Fewer free seats than passengers give all of them.
 */
object SeatArranger {
    fun arrange(hasChild: Boolean, seatTotalNum: Int, passengerCount: Int, seats: List<ArrangeSectionSeat>): List<ArrangeSectionSeat> {
        val free = seats.filter { it.seatStatus == 1 && it.arrangeSeatVO.isDriver != 1 }
            .sortedWith(compareBy({ it.arrangeSeatVO.seatRow }, { it.arrangeSeatVO.seatColumn }))
        val frontRow = seats.minOfOrNull { it.arrangeSeatVO.seatRow }
        val ordered = if (hasChild && seatTotalNum <= 9) {
            free.filter { it.arrangeSeatVO.seatRow != frontRow } + free.filter { it.arrangeSeatVO.seatRow == frontRow }
        } else free
        return ordered.take(passengerCount)
    }
}
