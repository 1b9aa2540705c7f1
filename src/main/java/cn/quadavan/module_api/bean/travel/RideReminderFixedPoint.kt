/*
 * Serializable record of a fixed point with an enable flag, address parts and a GCJ-02 coordinate.
 */
package cn.quadavan.module_api.bean.travel

import cn.quadavan.module_api.bean.PointXY
import java.io.Serializable

class RideReminderFixedPoint(
    val isEnable: Boolean,
    val address: String,
    val gcj02Point: PointXY,
    val province: String,
    val city: String,
    val district: String,
    val street: String,
    val business: String
) : Serializable
