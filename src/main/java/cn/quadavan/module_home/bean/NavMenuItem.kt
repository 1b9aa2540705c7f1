package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 底部导航类
 *               tabImageS：选中图片
 *               tabImageN：未选中图片
 */
class NavMenuItem(var tabName:String, var tabImageS:Int,
                  var tabImageN:Int, var isSelected: Boolean = false) : Serializable {

}
