/*
 * Copies carTypeName into _text and carTypeId into _val on the same object, so each car type gains
 * display and value keys.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object CarTypeFormatter: Consumer<JsonObject> {
    override fun accept(carType: JsonObject) {
        carType.addProperty("_text", carType.get("carTypeName").asString)
        carType.addProperty("_val", carType.get("carTypeId").asString)
    }

}
