package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 安全介绍item
 */
class SafeIntroItem(val safeTitle: String, val safeIntro: String, val safeImage: Int) : Serializable {

}
