/*
 * Holds one navigation tab's schedule category: icon, title, lowest price, and a mutable tab
 * position and selection flag.
 */
package cn.quadavan.library_res.bean

import java.io.Serializable

class ScheduleType(
    var tabPosition: Int = 0,
    val arrangeType: Int,
    val arrangeIcon: Int,//导航栏图片
    val arrangeName: String,//导航栏标题
    val minPrice: Double = 0.0,
    val scheduleType: Int,//上下车类型
    val isCampus: Boolean = false,//是否为校园卡
    var isSelected: Boolean = false
) : Serializable
