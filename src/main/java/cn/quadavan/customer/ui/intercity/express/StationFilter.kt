/*
 * Keeps only the saved addresses whose station_id equals the given station id.
 */
package cn.quadavan.customer.ui.intercity.express

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Predicate
import com.google.gson.JsonElement

class StationFilter(private val stationId: Int) : Predicate<JsonElement> {

    /** A saved address served by the station. */
    override fun test(address: JsonElement) = GsonHelper.joAsInt(address, "station_id") == stationId
}
