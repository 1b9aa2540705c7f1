/*
 * Holds two integer settings, minute and fromStartTime, as one serializable value.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class TimeConfig(
    val minute:Int,
    val fromStartTime:Int,
) : Serializable
