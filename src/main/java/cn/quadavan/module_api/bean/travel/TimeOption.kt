package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * 发班时间选项
 * @param code 发班编码
 * @param isSelect 是否选中
 */
class TimeOption(
    val code:String,
    val startTime:String,
    val endTime:String,
    val time: String = "",
    var isSelect: Boolean = false):Serializable
