package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

class SeatsConditionConsumer(private val con: ChoiceTripCarNewActivity.Condition) : Consumer<JsonObject> {
    override fun accept(p: JsonObject) {
        p.addProperty("_text", p["seatName"].asString)
        p.addProperty("_val", p["seatNo"].asString)
        // Appends the labelled seat to con.options, which must be initialised before streaming.
        con.options!!.add(p)
    }
}
