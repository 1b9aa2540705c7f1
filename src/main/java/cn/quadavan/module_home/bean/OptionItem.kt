package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * 选项item（通用，比如差旅、市内用车）
 */
class OptionItem(val itemImageS: Int, val itemImageN: Int, val itemTitle: String,
                 var itemCount:Int = 0, var isSelect: Boolean = false) : Serializable {

}
