package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * @Description : 开票订单
 */
class InvoiceOrder(
    val invoiceOrderId: String,
    val mainOrderNo: String,
    val orderNo: String,
    val orderName: String,
    val orderTime: String,
    val createId: String,
    val createName: String,
    val createTime: String,
    val updateId: String,
    val updateName: String,
    val updateTime: String
) : Serializable {
}
