/*
 * Joins startTime and endTime with a tilde, so 08:00 and 10:00 become 08:00~10:00, and stores that
 * same string as both _text and _val.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object TimesFormatter : Consumer<JsonObject> {
    override fun accept(timeSlot: JsonObject) {
        timeSlot.addProperty("_text", "${timeSlot.get("startTime").asString}~${timeSlot.get("endTime").asString}")
        timeSlot.addProperty("_val", "${timeSlot.get("startTime").asString}~${timeSlot.get("endTime").asString}")
    }
}
