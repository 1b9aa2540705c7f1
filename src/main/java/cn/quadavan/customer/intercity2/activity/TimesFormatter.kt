package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object TimesFormatter : Consumer<JsonObject> {
    override fun accept(m: JsonObject) {
        // Label and value are the same range. For example, startTime 08:00 and endTime 10:00 give
        // 08:00~10:00.
        m.addProperty("_text", "${m.get("startTime").asString}~${m.get("endTime").asString}")
        m.addProperty("_val", "${m.get("startTime").asString}~${m.get("endTime").asString}")
    }
}
