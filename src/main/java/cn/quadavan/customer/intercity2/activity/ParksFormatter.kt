package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object ParksFormatter: Consumer<JsonObject> {
    override fun accept(m: JsonObject) {
        // _text comes from value and _val from id. A missing key throws.
        m.addProperty("_text", m.get("value").asString)
        m.addProperty("_val", m.get("id").asString)
    }
}
