package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 获取是否满足注销条件 bean
 */
class CancelAccountBean(
    val closeStatus: Boolean = false, //不满足账号注销条件时为false  满足为true
    val hasOrder: Boolean = false, //存在未完成的订单时为true   否则false
    val hasInvoice: Boolean = false //存在未开发票金额时为true   否则false
) : Serializable
