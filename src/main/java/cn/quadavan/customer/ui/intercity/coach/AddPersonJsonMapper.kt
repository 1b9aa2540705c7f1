/*
 * RxJava mapper that casts each JsonElement to a JsonObject; non-objects make Gson throw.
 */
package cn.quadavan.customer.ui.intercity.coach

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.functions.Function

internal object AddPersonJsonMapper : Function<JsonElement, JsonObject> {
    override fun apply(it: JsonElement) = it.asJsonObject
}
