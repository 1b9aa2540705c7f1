package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * 出行类型
 */
class TravelTypeItem(val tabType: Int, var tabName: String, var tabImage: Int) : Serializable {

}
