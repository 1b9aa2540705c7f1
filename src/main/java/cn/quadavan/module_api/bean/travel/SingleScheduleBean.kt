package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Description: 车次时刻表
 */
class SingleScheduleBean(
    val records: List<SingleScheduleRecord>,
) : Serializable
