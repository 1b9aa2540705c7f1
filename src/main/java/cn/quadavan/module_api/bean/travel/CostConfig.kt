package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Fees are whole cents held in an Int. The charges and freeDistance fields stay text and default
 * to empty.
 */
class CostConfig(
    val charges:String = "",//超里程后的收费
    val freeDistance:String = "",//里程计费范围
    val seatFee:Int = 0,//座位费  单位 分
    val otherFee:Int = 0//其他费用  单位 分
):Serializable
