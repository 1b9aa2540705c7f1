package request

import cn.quadavan.module_api.bean.PointXY

/** Asks the ride reminders of a boarding (isStart) or alighting point of a station on a line (GCJ-02). */
class ReminderQueryRequest(
    val stationId: String,
    val lineId: String,
    val point: PointXY,
    val isStart: Boolean
)
