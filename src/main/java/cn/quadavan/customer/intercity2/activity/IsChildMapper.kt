/*
 * Turns each option element into a JsonObject, throwing when the element is not an object.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Function
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object IsChildMapper : Function<JsonElement, JsonObject> {
    override fun apply(element: JsonElement) = element.asJsonObject
}
