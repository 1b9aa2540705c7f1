/*
 * Keeps a seat only when its isDriverSeat flag is false, and a seat missing that flag throws.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Predicate
import com.google.gson.JsonObject

object Seats2Filter : Predicate<JsonObject> {
    override fun test(seat: JsonObject): Boolean {
        return !seat.get("isDriverSeat").asBoolean
    }
}
