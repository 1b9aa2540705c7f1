package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 指示器item
 */
class IndicatorItem(var isSelected: Boolean = false) : Serializable {

}
