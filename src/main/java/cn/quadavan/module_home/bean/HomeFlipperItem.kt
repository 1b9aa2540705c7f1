package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * 首页公告item
 */
class HomeFlipperItem(val itemImage: Int, val itemName: String, val itemType: Int) : Serializable {

}
