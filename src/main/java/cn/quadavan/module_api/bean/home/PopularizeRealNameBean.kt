/*
 * Immutable serializable holder of an idcard, a name and a real flag.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeRealNameBean(
    val idcard: String,
    val name: String,
    val real: Boolean
): Serializable
