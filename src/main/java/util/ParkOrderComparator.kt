package util

import cn.quadavan.library_res.bean.MinimalismPark

/** Orders the compact view's parks by lowest price, cheapest first ([order] 1) or dearest first; more schedules first at one price. */
class ParkOrderComparator(private val order: Int) : Comparator<MinimalismPark> {
    override fun compare(a: MinimalismPark, b: MinimalismPark): Int {
        val byPrice = if (order == 1) a.minPrice.compareTo(b.minPrice) else b.minPrice.compareTo(a.minPrice)
        return if (byPrice != 0) byPrice else b.scheduleNum.compareTo(a.scheduleNum)
    }
}
