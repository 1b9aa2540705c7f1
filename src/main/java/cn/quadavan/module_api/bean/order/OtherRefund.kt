package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 *  其他费用：改签、延误、回退费
 */


class OtherRefund(val supplementTypeName: String, val refundFree: Int) : Serializable
