package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * @Description : 发票管理 字段明细
 */
class InvoiceOrderBean(
    val records: List<InvoiceOrderRecord>,//集合
    val total: Int,
    val size: Int,
    val current: Int
) : Serializable {
}
