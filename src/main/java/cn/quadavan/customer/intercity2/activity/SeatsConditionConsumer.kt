/*
 * Labels each seat by seatName and seatNo, then appends it to the condition's options list, which
 * must already be non-null.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

class SeatsConditionConsumer(private val con: ChoiceTripCarNewActivity.Condition) : Consumer<JsonObject> {
    override fun accept(seat: JsonObject) {
        seat.addProperty("_text", seat["seatName"].asString)
        seat.addProperty("_val", seat["seatNo"].asString)
        con.options!!.add(seat)
    }
}
