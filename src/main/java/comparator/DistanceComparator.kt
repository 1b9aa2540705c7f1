package comparator

import cn.quadavan.module_map.bean.MapSearchPlace

/** List orders of the screens, one per index. */
class DistanceComparator(private val index: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (index) {
        // Home picker places: open ones first, each group in the search's own order.
        7 -> compareValues(!(a as MapSearchPlace).isOpenSection, !(b as MapSearchPlace).isOpenSection)
        else -> 0
    }
}
