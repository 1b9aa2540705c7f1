/*
 * Writes seatName to _text and seatNo to _val, then appends the seat to the held Condition's
 * options, which must already be non-null or the !! throws.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

class SeatsAdder(private val con : ChoiceTripCarNewActivity.Condition) : Consumer<JsonObject> {
    override fun accept(seat: JsonObject) {
        seat.addProperty("_text", seat.get("seatName").asString)
        seat.addProperty("_val", seat.get("seatNo").asString)
        con.options!!.add(seat)
    }
}
