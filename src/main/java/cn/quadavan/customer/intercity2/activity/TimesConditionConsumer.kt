package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object TimesConditionConsumer : Consumer<JsonObject> {
    override fun accept(p: JsonObject) {
        // Label and value match: startTime 08:00 and endTime 10:00 give "08:00~10:00".
        p.addProperty("_text", "${p["startTime"].asString}~${p["endTime"].asString}")
        p.addProperty("_val", "${p["startTime"].asString}~${p["endTime"].asString}")
    }
}
