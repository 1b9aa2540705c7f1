/*
 * Pairs a list of ComplainRecord with four integer counters used for paging.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class ComplainRecordBean(
    val records: List<ComplainRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
) : Serializable
