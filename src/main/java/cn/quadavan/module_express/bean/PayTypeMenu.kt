package cn.quadavan.module_express.bean

import java.io.Serializable

/**
 * 选择支付方式
 */
class PayTypeMenu constructor(
    val payType: Int, // 1 预付 2 到付

    var isSelected: Boolean = false
) : Serializable {

}
