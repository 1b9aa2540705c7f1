package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Every value has a default, so a call with no arguments gives zeros, a fixedAddressType of 1 and
 * a null groupBuyInfo.
 */
class ScheduleExnInf(
    val unBookableTime: Int = 0,
    val fixedAddressType: Int = 1,
    val endParkConfig: Int = 0,
    val isOtherArgSection: Int = 0,
    val startParkConfig: Int = 0,
    val childrenNum: Int = 0,
    val kmShuttleType: Int = 0,
    val fromLineStartTime: Int = 0,
    val groupBuyInfo: GroupBuyInfo? = null
) : Serializable
