/*
 * Gives each child option _text and _val copied from its desc and code fields, editing it in
 * place.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object IsChildConditionConsumer : Consumer<JsonObject> {
    override fun accept(option: JsonObject) {
        option.addProperty("_text", option["desc"].asString)
        option.addProperty("_val", option["code"].asString)
    }
}
