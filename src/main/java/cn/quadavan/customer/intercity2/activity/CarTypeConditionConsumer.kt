/*
 * Copies a car type's carTypeName and carTypeId, as strings, into its _text and _val properties,
 * changing the object in place.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Consumer
import com.google.gson.JsonObject

object CarTypeConditionConsumer : Consumer<JsonObject> {
    override fun accept(carType: JsonObject) {
        carType.addProperty("_text", carType["carTypeName"].asString)
        carType.addProperty("_val", carType["carTypeId"].asString)
    }
}
