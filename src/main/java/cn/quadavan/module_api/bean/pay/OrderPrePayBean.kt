/*
 * Serializable prepay result pairing payment gateway fields (merchant ids, trade type, prepay id,
 * code url) with its order's numbers, price and arrangement.
 */
package cn.quadavan.module_api.bean.pay

import cn.quadavan.library_common.bean.PrePayBean
import java.io.Serializable

/**
 * Only prePay is nullable; Java serialization fails unless every held value, Any-typed ones
 * included, is serializable.
 */
class OrderPrePayBean(
    val requestBody: Any,
    val requestParameters: Any,
    val responseBody: Any,
    val resultCode: String,
    val success: Boolean,
    var returnCode: String,
    val returnMsg: String,
    val appid: String,
    val mchId: String,
    val deviceInfo: Any,
    val errCode: Any,
    val errCodeDes: Any,
    val tradeType: String,
    val prepayId: String,
    val codeUrl: String,
    val mwebUrl: Any,
    var prePay: PrePayBean? = null,
    val outTradeNo: String,
    val isApiPartner: Any,
    val modifyApiType: Any,
    val middleOrderNum: String,
    val orderNo: String,
    val actualPrice: Any,
    val arrangeSection: Any,
    val arrangeVO: Any,
    val alternateNo: String
):Serializable
