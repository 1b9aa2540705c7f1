/*
 * Keeps only the lines whose car_park_id equals the given park id, compared as integers.
 */
package cn.quadavan.customer.ui.intercity.express

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Predicate
import com.google.gson.JsonElement

class ParkIdFilter(private val parkId: Int) : Predicate<JsonElement> {

    /** The line that leaves from the park. */
    override fun test(line: JsonElement) = GsonHelper.joAsInt(line, "car_park_id") == parkId
}
