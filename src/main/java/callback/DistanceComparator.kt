package callback

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat

/**
 * The order of a booking's lists: [type] 0 seats, a child seat first, then by seat name; [type] 1
 * passengers, adults (userType 1) before children.
 */
class DistanceComparator(private val type: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = if (type == 0) {
        val x = a as ArrangeSectionSeat
        val y = b as ArrangeSectionSeat
        compareValuesBy(x, y, { !it.isChildSeat }, { it.arrangeSeatVO.seatName })
    } else {
        compareValuesBy(a as PassengerBean, b as PassengerBean) { if (it.userType == 1) 0 else 1 }
    }
}
