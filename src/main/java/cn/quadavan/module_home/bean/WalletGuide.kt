package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 钱包引导实体类
 */
class WalletGuide(val message: String, val image: Int) : Serializable {

}
