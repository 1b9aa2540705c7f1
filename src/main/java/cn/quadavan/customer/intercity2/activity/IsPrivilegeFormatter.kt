/*
 * Adds _text from desc and _val from code to the option in place, keeping the original keys as
 * well.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object IsPrivilegeFormatter : Consumer<JsonObject> {
    override fun accept(option: JsonObject) {
        option.addProperty("_text", option.get("desc").asString)
        option.addProperty("_val", option.get("code").asString)
    }
}
