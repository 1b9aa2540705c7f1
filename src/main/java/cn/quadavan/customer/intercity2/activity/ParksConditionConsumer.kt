/*
 * Labels each park in place, copying its value field into _text and its id field into _val.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object ParksConditionConsumer : Consumer<JsonObject> {
    override fun accept(park: JsonObject) {
        park.addProperty("_text", park["value"].asString)
        park.addProperty("_val", park["id"].asString)
    }
}
