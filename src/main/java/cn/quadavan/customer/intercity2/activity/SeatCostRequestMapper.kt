/*
 * Builds one seat-cost query entry from an arranged seat, as a mapping step used when assembling a
 * SeatCostDetailRequest.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.intercity2.bean.SeatDetail
import cn.quadavan.customer.intercity2.bean.request.SeatCostDetailRequest

import com.annimon.stream.function.Function

object SeatCostRequestMapper :
    Function<SeatDetail.ArrangeSectionSeatVOsBean, SeatCostDetailRequest.SeatCostQueryDTOsBean?> {
    override fun apply(seat: SeatDetail.ArrangeSectionSeatVOsBean): SeatCostDetailRequest.SeatCostQueryDTOsBean {
        val seatCostQueryDTOsBean = SeatCostDetailRequest.SeatCostQueryDTOsBean()
        seatCostQueryDTOsBean.setArrangeSeatId(Integer.valueOf(seat.arrangeSeatId))
        // 儿童座位类型为 2，其余为 1
        seatCostQueryDTOsBean.seatType = if (seat.isChildren) 2 else 1
        // The declared result type allows null, but this method returns a new entry for every
        // seat.
        return seatCostQueryDTOsBean
    }
}
