package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 我的界面功能列表item
 */
class MineMenuItem(var tabName: String, var tabImage: Int, var tabType: Int, var tabCount: Int = 0) : Serializable {

}
