/*
 * Keeps only passenger seats: any seat whose isDriverSeat is true is dropped.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Predicate
import com.google.gson.JsonObject

object SeatsCondition2Filter : Predicate<JsonObject> {
    override fun test(seat: JsonObject): Boolean = !seat["isDriverSeat"].asBoolean
}
