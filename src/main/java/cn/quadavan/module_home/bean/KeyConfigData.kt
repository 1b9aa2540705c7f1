package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: key配置类
 */
class KeyConfigData(val shanyan: String,
                    val baiduMap: String,
                    val wechatPay: String,
                        val qiYuCustomerService:String,
                    val sentry_dsn:String) : Serializable {

}
