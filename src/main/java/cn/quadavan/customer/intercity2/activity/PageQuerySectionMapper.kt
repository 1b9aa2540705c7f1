/*
 * Turns each section element into a map of its fields through GsonHelper.toMap; a non-object
 * element makes asJsonObject throw.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.common.GsonHelper

import com.annimon.stream.function.Function
import com.google.gson.JsonElement

object PageQuerySectionMapper : Function<JsonElement, Map<String, @JvmWildcard Any>> {
    override fun apply(element: JsonElement): Map<String, Any> = GsonHelper.toMap(element.asJsonObject)
}
