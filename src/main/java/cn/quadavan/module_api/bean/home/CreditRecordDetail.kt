/*
 * Holds IntegralRecord entries with total, size and current counters, but no pages count.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class CreditRecordDetail(
    val records: List<IntegralRecord>,
    val total: Int,
    val size: Int,
    val current: Int
) : Serializable
