/*
 * Holds one entry with content text, a createTime and three Int values, including isExp and
 * balanceSnapshot.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class IntegralRecord(
    val content: String,
    val createTime: String,
    val isExp: Int,
    val num: Int,
    val balanceSnapshot: Int
) : Serializable
