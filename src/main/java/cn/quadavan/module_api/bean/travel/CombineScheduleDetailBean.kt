package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * description 组合班次详情bean
 *
 */
class CombineScheduleDetailBean(
    val arrangeSections: List<ArrangeSection>,
    val stopovers: List<Stopover>
) : Serializable
