/*
 * Serializable wrapper holding only a list of IncomeRecord entries, without paging fields.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeIncomeRecordBean(
    val records: List<IncomeRecord>,
) : Serializable
