package cn.quadavan.module_api.bean.travel

/**
 * Description: 断面
 */
class Section(
    val lineId: String,
    val startAreaId: String,
    val startAreaName: String,
    val endAreaId: String,
    val endAreaName: String,
    val lineTag: Int = 0,
    val isPetExpress: Boolean = false,
)
