package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object ParksConditionConsumer : Consumer<JsonObject> {
    override fun accept(p: JsonObject) {
        // Adds _text and _val in place; missing value or id throws.
        p.addProperty("_text", p["value"].asString)
        p.addProperty("_val", p["id"].asString)
    }
}
