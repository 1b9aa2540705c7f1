package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * 行程固定提醒点
 */
class TravelReminderPointBean(
    val fenceNo: String? = null,

    val rideReminders: List<TravelReminder>,
    val rideReminderFixedPoint: RideReminderFixedPoint? = null,
) : Serializable
