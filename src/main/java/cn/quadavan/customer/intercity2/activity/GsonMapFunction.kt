/*
 * Turns a JSON element, which must be a JSON object, into a string-keyed map through
 * GsonHelper.toMap; asJsonObject throws on arrays and primitives.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Function
import com.google.gson.JsonElement

internal object GsonMapFunction : Function<JsonElement, Map<String, Any>> {

    override fun apply(element: JsonElement): Map<String, Any> {
        return GsonHelper.toMap(element.asJsonObject)
    }
}
