/*
 * Checks SeatLayoutHelper: columnCount picks the grid width from the seat count, and layoutSeats
 * places seats by row and column, filling gaps with cells that names() prints as "-". Seats that
 * fall off the grid are appended after it.
 */
package cn.quadavan.module_travel

import cn.quadavan.module_api.bean.travel.ArrangeSeat
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import org.junit.Assert.assertEquals
import org.junit.Test
import seat.SeatLayoutHelper

/** The seat map's grid, as the seat screens lay a schedule's seats out. */
class SeatRulesTest {
    private fun seat(name: String, row: Int, column: Double, driver: Int = 0) =
        ArrangeSectionSeat(arrangeSeatId = name, arrangeSeatVO = ArrangeSeat(seatName = name, seatRow = row, seatColumn = column, isDriver = driver))

    /**
     * Cells with isDriver 3 print as "-"; the expected lists show these are the gap fillers.
     */
    private fun names(seats: List<ArrangeSectionSeat>) = seats.map { if (it.arrangeSeatVO.isDriver == 3) "-" else it.arrangeSeatVO.seatName }

    @Test fun aCarFillsThreeColumnsRowByRowWithEmptyCells() {
        val seats = listOf(seat("B", 2, 3.0), seat("D", 1, 1.0, driver = 1), seat("A", 2, 1.0), seat("C", 3, 2.0))
        // Five seats give three columns. Input order does not matter: D sits at row 1 column 1, A
        // and B at row 2 columns 1 and 3, and C at row 3 column 2.
        assertEquals(listOf("D", "-", "-", "A", "-", "B", "-", "C", "-"), names(SeatLayoutHelper.layoutSeats(5, seats)))
    }

    @Test fun columnsFollowTheSeatCountAndHalfColumnsRoundUp() {
        // 9 seats give 3 columns, 10 and 49 give 4, and 50 gives 5.
        assertEquals(listOf(3, 4, 4, 5), listOf(9, 10, 49, 50).map { SeatLayoutHelper.columnCount(it) })
        // a bus row of four with the middle seat at 2.5 sits in the third column
        val bus = SeatLayoutHelper.layoutSeats(20, listOf(seat("A", 1, 1.0), seat("M", 1, 2.5), seat("Z", 1, 4.0)))
        assertEquals(listOf("A", "-", "M", "Z"), names(bus))
    }

    @Test fun seatsOffTheGridFollowIt() {
        val seats = listOf(seat("A", 1, 1.0), seat("X", 0, 0.0), seat("Y", 1, 7.0))
        // Six seats give three columns. X, at row 0, and Y, at column 7, fit nowhere, so they
        // follow A's row in input order.
        assertEquals(listOf("A", "-", "-", "X", "Y"), names(SeatLayoutHelper.layoutSeats(6, seats)))
    }
}
