/*
 * Wraps a single integer limit, maxPoint, in a Serializable holder.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressPoint(
    val maxPoint: Int
) : Serializable
