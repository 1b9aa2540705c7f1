/*
 * Casts each child-option element to a JsonObject; asJsonObject throws on any non-object element.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Function
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object IsChildConditionMapper : Function<JsonElement, JsonObject> {
    override fun apply(element: JsonElement): JsonObject = element.asJsonObject
}
