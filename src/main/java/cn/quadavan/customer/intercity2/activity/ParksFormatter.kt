/*
 * Labels each park in place, with _text taken from its value field and _val from its id, both read
 * as strings.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object ParksFormatter: Consumer<JsonObject> {
    override fun accept(park: JsonObject) {
        park.addProperty("_text", park.get("value").asString)
        park.addProperty("_val", park.get("id").asString)
    }
}
