package schedule

import cn.quadavan.module_api.bean.travel.SingleScheduleRecord

/** The schedules of cars under nine seats (schedule type 0). */
fun filterScheduleFirst(records: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
    records.filter { it.carSeatTotalNum != 9 }.toMutableList()

/** The schedules of nine-seat cars (schedule type 1). */
fun filterScheduleSecond(records: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
    records.filter { it.carSeatTotalNum == 9 }.toMutableList()
