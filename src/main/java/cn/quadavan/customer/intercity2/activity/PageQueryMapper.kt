/*
 * Casts the element to a JsonObject and returns whatever GsonHelper.toMap builds from it, so a
 * non-object element throws before conversion.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.common.GsonHelper

import com.annimon.stream.function.Function
import com.google.gson.JsonElement

object PageQueryMapper : Function<JsonElement, Map<String, Any>> {
    override fun apply(element: JsonElement): Map<String, Any> {
        return GsonHelper.toMap(element.asJsonObject)
    }
}
