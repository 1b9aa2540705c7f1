/*
 * Keeps JSON line elements whose start_address and end_address exactly equal the given start and
 * end cities; both must match, so a reversed route is left out.
 */
package cn.quadavan.customer.ui.intercity.express

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Predicate
import com.google.gson.JsonElement

class FilterLinePredicate<T>(
    private val startCity: String,
    private val endCity: String
) : Predicate<JsonElement> {

    override fun test(element: JsonElement): Boolean {
        val startAddress = GsonHelper.joAsString(element, "start_address")
        val endAddress = GsonHelper.joAsString(element, "end_address")
        return startCity == startAddress && endCity == endAddress
    }
}
