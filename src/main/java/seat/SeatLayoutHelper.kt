package seat

import cn.quadavan.module_api.bean.travel.ArrangeSeat
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

/**
 * Lays a schedule's seats out on the seat map grid: row by row (seatRow), each seat in its column
 * (seatColumn, counted from 1), the cells no seat takes filled with empty cells (isDriver 3) that
 * cannot be picked. A car of up to 9 seats has 3 columns, a bus of up to 49 has 4, a larger one 5.
 */
object SeatLayoutHelper {

    /** The grid's columns for a car or bus of this many seats. */
    fun columnCount(seatTotalNum: Int): Int = when {
        seatTotalNum <= 9 -> 3
        seatTotalNum <= 49 -> 4
        else -> 5
    }

    fun layoutSeats(seatTotalNum: Int, seats: List<ArrangeSectionSeat>): MutableList<ArrangeSectionSeat> {
        val columns = columnCount(seatTotalNum)
        val placed = seats.filter { it.arrangeSeatVO.seatRow > 0 && column(it) in 1..columns }
        val out = mutableListOf<ArrangeSectionSeat>()
        if (placed.isNotEmpty()) {
            val firstRow = placed.minOf { it.arrangeSeatVO.seatRow }
            val lastRow = placed.maxOf { it.arrangeSeatVO.seatRow }
            for (row in firstRow..lastRow) {
                for (col in 1..columns) {
                    out.add(placed.firstOrNull { it.arrangeSeatVO.seatRow == row && column(it) == col }
                        ?: ArrangeSectionSeat(arrangeSeatVO = ArrangeSeat(seatRow = row, seatColumn = col.toDouble(), isDriver = 3)))
                }
            }
        }
        // seats without a place on the grid follow it in their order
        out.addAll(seats.filter { it !in placed })
        return out
    }

    fun arrangeSeats(seatTotalNum: Int, seats: List<ArrangeSectionSeat>) = layoutSeats(seatTotalNum, seats)

    fun buildSeatLayout(seatTotalNum: Int, seats: List<ArrangeSectionSeat>) = layoutSeats(seatTotalNum, seats)

    /** The tip of the carry-a-child dialog: how many children a schedule takes free. */
    fun formatChildSeatTip(totalChildCount: Int): String =
        "本班次最多可免费携带<font color=\"#FF7307\">$totalChildCount</font>名1.2米以下儿童（不占座），请选择儿童同乘的座位"

    private fun column(seat: ArrangeSectionSeat) = Math.ceil(seat.arrangeSeatVO.seatColumn).toInt()
}
