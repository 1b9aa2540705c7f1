package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object SurplusSeatsConditionConsumer : Consumer<JsonObject> {
    override fun accept(p: JsonObject) {
        // Adds _text and _val in place; missing desc or code throws.
        p.addProperty("_text", p["desc"].asString)
        p.addProperty("_val", p["code"].asString)
    }
}
