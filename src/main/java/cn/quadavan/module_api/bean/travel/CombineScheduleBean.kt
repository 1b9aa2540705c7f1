package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * description 组合班次bean
 *
 */
class CombineScheduleBean(
    val records: List<CombineScheduleRecord>
) : Serializable
