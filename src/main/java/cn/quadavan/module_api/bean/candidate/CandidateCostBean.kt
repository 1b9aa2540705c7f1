/*
 * Cost figures for one arrangement section: the highest seat original price, the prepay rate and
 * the prepay amount.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

class CandidateCostBean(
    val arrangeSectionNo: String,
    val seatOriginalPriceMax: Int,
    val prepayRate: Double,
    val prepayAmount: Int
) : Serializable
