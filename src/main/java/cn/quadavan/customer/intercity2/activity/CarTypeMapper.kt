/*
 * Casts each car type element to a JsonObject, and asJsonObject throws on a non-object element
 * instead of skipping it.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Function
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object CarTypeMapper : Function<JsonElement, JsonObject> {
    override fun apply(element: JsonElement): JsonObject {
        return element.asJsonObject
    }
}
