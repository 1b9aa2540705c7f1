package cn.quadavan.library_res.bean

/**
 * 菜单选项
 */
class TabMenu(
    val tabPosition: Int,
    val tabIcon: Int,
    val tabName: String,
    var isSelected: Boolean = false
)
