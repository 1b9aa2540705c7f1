/*
 * Sets both _text and _val of a time slot to startTime~endTime; for example, 08:00 and 10:00 give
 * 08:00~10:00.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object TimesConditionConsumer : Consumer<JsonObject> {
    override fun accept(timeSlot: JsonObject) {
        timeSlot.addProperty("_text", "${timeSlot["startTime"].asString}~${timeSlot["endTime"].asString}")
        timeSlot.addProperty("_val", "${timeSlot["startTime"].asString}~${timeSlot["endTime"].asString}")
    }
}
