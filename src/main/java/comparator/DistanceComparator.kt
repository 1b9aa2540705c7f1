package comparator

import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_map.bean.MapSearchPlace

/** List orders of the screens, one per index. */
class DistanceComparator(private val index: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (index) {
        // Home picker places: open ones first, each group in the search's own order.
        7 -> compareValues(!(a as MapSearchPlace).isOpenSection, !(b as MapSearchPlace).isOpenSection)
        // Join carpool: passengers adults first, picked seats a child seat first then by name (as
        // the other booking screens), the schedule's seats front to back.
        9 -> callback.DistanceComparator(1).compare(a!!, b!!)
        10 -> callback.DistanceComparator(0).compare(a!!, b!!)
        11 -> compareValuesBy((a as ArrangeSectionSeat).arrangeSeatVO, (b as ArrangeSectionSeat).arrangeSeatVO, { it.seatRow }, { it.seatColumn })
        else -> 0
    }
}
