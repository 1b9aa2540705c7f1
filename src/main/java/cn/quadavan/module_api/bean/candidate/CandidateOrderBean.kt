/*
 * One page of candidate order records, with the total, the size, the current page and the page
 * count.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

class CandidateOrderBean(
    val records: List<CandidateOrderRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
) : Serializable
