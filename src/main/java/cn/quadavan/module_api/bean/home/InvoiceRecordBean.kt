/*
 * One page of InvoiceRecord entries, with the total, size and current counters.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class InvoiceRecordBean(
    val records: List<InvoiceRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
) : Serializable
