/*
 * Serializable reply carrying the invoicing modes, money limits, orders, money lines and remark
 * for one invoice request.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Only seatMinAmount has a default (0), so every other field must be supplied.
 */
class InvoiceOrderInfoBean(
    val mode: List<String>,//开票模式
    val singleMaxMoney: Int,
    val orderList: List<InvoiceOrderRecord>,//开票订单
    val moneyList: List<MoneyInfo>,
    val remark: String,
    val remarkUpdate: Boolean,// 备注更新标识

    val seatMinAmount: Int = 0, // 最低额
    val invoiceZtInfo: String, // 自提地址
    val addressAndPhone: String,
    val bankAccount: String
):Serializable {
}
