/*
 * Holds one income entry with Double price and finance values. time is the only argument with a
 * default, so callers may omit it.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class IncomeRecord(
    val desc: String,
    val id: String,
    val price: Double,
    val time: String = "",
    val finance: Double,
    val type: Int,
    val status: Int,
) : Serializable
