/*
 * Serializable money figures for one order inside an invoice record.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Only the last five Int fields default to 0, so the first five must always be passed.
 */
class MoneyInfo(
    val invoiceOrderId: String,
    val mainOrderNo: String,
    val invoiceClass: Int,
    val invoiceClassName: String,
    val invoiceConfigId: Int,
    val totalMoney: Int = 0,
    val totalNum: Int = 0,
    val didMoney: Int = 0,
    val didNum: Int = 0,
    val seatMinAmount: Int = 0,
) : Serializable
