/*
 * Serializable pair of Double amounts, countPrice and financePrice, with no logic.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeFinanceBean(
    val countPrice: Double,
    val financePrice: Double,
) : Serializable
