/*
 * Serializable pair of Double totals, incomeCount and transferCount, with no behaviour.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeIncomeBean(
    val incomeCount: Double,
    val transferCount: Double,
) : Serializable
