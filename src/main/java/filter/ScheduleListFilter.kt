package filter

import cn.quadavan.module_api.bean.express.ExpressScheduleBean

/** Filters of the schedule lists by the parks the user picked. */
object ScheduleListFilter {

    /**
     * The parcel schedules that start at, end at or stop over at one of the parks; all of them when
     * no park is picked.
     */
    fun expressScheduleFilterStopoverPark(list: List<ExpressScheduleBean>, parkIds: List<String>): MutableList<ExpressScheduleBean> {
        if (parkIds.isEmpty()) return list.toMutableList()
        return list.filter { schedule ->
            parkIds.contains(schedule.startParkId) || parkIds.contains(schedule.endParkId) ||
                schedule.arrangeTripParks.orEmpty().any { parkIds.contains(it.parkId) }
        }.toMutableList()
    }
}
