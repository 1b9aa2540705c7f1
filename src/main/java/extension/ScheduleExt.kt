package extension

import cn.quadavan.module_api.bean.travel.SingleScheduleRecord

/** The day's tour schedules as rows of the tour list (item type 2 of the schedule adapter). */
fun List<SingleScheduleRecord>.toScheduleList(): MutableList<SingleScheduleRecord> =
    onEach { it.itemType = 2 }.toMutableList()
