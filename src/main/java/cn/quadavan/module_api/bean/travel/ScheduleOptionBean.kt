package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Description: 时刻表选项
 */
class ScheduleOptionBean(
    val timeOptionVO: List<TimeOption>,
    val seatOptionVO: List<DescOption>,
    val remainingSeatsOptionVO: List<DescOption>,
    val childrenAvailableOptionVO: List<DescOption>,
    val useScoreOptionVO: List<DescOption>,
    val preferentialOptionVO: List<DescOption>
) : Serializable
