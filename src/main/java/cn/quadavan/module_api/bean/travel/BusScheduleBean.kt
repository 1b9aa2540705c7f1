package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * One bus of a schedule, as the bus list of the schedule detail shows it.
 */
class BusScheduleBean : Serializable
