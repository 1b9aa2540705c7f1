/*
 * Immutable serializable record; every field is required except incomeTime, which is nullable and
 * defaults to null.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeRecord(
    val nickname: String,
    val incomeStatus: Int,
    val incomePrice: Double,
    val createTime: String,
    val incomeTime: String? = null
): Serializable
