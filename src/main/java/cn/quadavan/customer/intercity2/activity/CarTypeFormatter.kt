package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object CarTypeFormatter: Consumer<JsonObject> {
    override fun accept(m: JsonObject) {
        // A missing carTypeName or carTypeId key makes get return null, and asString then throws.
        m.addProperty("_text", m.get("carTypeName").asString)
        m.addProperty("_val", m.get("carTypeId").asString)
    }

}
