/*
 * Singleton that maps a JSON element to a key-value map through GsonHelper.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Function
import com.google.gson.JsonElement

internal object JsonToMapFunction : Function<JsonElement, Map<String, Any?>> {

        override fun apply(element: JsonElement): Map<String, Any?> {
            // Elements that are not JSON objects make asJsonObject throw.
            return GsonHelper.toMap(element.asJsonObject)
        }

    }
