package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object CarTypeConditionConsumer : Consumer<JsonObject> {
    override fun accept(p: JsonObject) {
        // Adds _text and _val in place; missing carTypeName or carTypeId throws.
        p.addProperty("_text", p["carTypeName"].asString)
        p.addProperty("_val", p["carTypeId"].asString)
    }
}
