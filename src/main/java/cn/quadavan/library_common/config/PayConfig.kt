package cn.quadavan.library_common.config

/**
 * App-wide configuration: the SDK keys that the welcome screen loads from the server's key config,
 * the order type codes of each order group, and the origin of the payment in progress (0 travel,
 * 3 express, 4 candidate), which the WeChat pay result is routed by.
 */
object PayConfig {
    var key = "key_config"

    var shanyan = ""
    var baiduMap = ""
    var wechatPay = ""
    var qiYuCustomerService = ""

    val SANYAN_KEY get() = shanyan
    val BAIDU_MAP_API_KEY get() = baiduMap
    val MAP_API_KEY get() = baiduMap
    val WECHAT_APP_ID get() = wechatPay
    val WX_APP_ID get() = wechatPay
    val UNICORN_APP_KEY get() = qiYuCustomerService
    const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

    /** WXMiniProgramObject.miniprogramType: 0 is the released mini program. */
    const val SHARE_TYPE = 0

    /** 城际: 100 城际订单 ... 105 城际组合补单 */
    val intercityOrderTypes = arrayListOf(100, 101, 102, 103, 104, 105)
    /** 委托拼座: 400 ... 403 */
    val carShareOrderTypes = arrayListOf(400, 401, 402, 403)
    /** 定制客运: 600 ... 603 */
    val customBusOrderTypes = arrayListOf(600, 601, 602, 603)
    val allOrderTypes = ArrayList(intercityOrderTypes + carShareOrderTypes + customBusOrderTypes)

    /** Where the payment in progress was started. */
    var payType = 0
    var payChannel: Int
        get() = payType
        set(value) { payType = value }
    var payFrom: Int
        get() = payType
        set(value) { payType = value }
    var paySource: Int
        get() = payType
        set(value) { payType = value }
    var payMode: Int
        get() = payType
        set(value) { payType = value }
    var payScene: Int
        get() = payType
        set(value) { payType = value }
    var payState: Int
        get() = payType
        set(value) { payType = value }
    var orderBizType: Int
        get() = payType
        set(value) { payType = value }
}
