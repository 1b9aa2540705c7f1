/*
 * Maps a JSON line element to its integer id field, for use in stream map calls.
 */
package cn.quadavan.customer.ui.intercity.express

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Function
import com.google.gson.JsonElement

internal object FilterLineIdMapper : Function<JsonElement, Int> {

    override fun apply(element: JsonElement) = GsonHelper.joAsInt(element, "id")
}
