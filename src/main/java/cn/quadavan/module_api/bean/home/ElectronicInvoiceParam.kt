/*
 * Gathers buyer details, a list of Goods and an Int totalAmount into one Serializable object.
 * totalAmount is not computed from goodsList here, so callers must keep the two consistent.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class ElectronicInvoiceParam(
    val appId: String,
    val buyerAddress: String,
    val buyerBank: String,
    val buyerBankAccount: String,
    val buyerName: String,
    val buyerPhone: String,
    val buyerTaxNo: String,
    val goodsList: List<Goods>,
    val notifyEmail: String,
    val remark: String,
    val serialNo: String,
    val totalAmount: Int
) : Serializable
