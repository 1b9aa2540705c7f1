package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object IsCreditFormatter : Consumer<JsonObject> {
    override fun accept(m: JsonObject) {
        // Fills the shared _text/_val keys from desc and code. A missing key throws.
        m.addProperty("_text", m.get("desc").asString)
        m.addProperty("_val", m.get("code").asString)
    }
}
