package cn.quadavan.library_res.bean

/**
 * 菜单选项
 */
class TabMenu(
    val tabPosition: Int,
    val tabIcon: Int,
    val tabName: String,
    var isSelected: Boolean = false
) {
    /** The selection flag under the name the screens use. */
    var selected: Boolean
        get() = isSelected
        @JvmName("assignSelected") set(value) {
            isSelected = value
        }
}
