/*
 * Accepts each JsonObject result from an RxJava stream and does nothing with it.
 */
package cn.quadavan.customer.ui.intercity.coach

import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

object IntercityPayTestConsumer : Consumer<JsonObject> {
    override fun accept(res: JsonObject) {
    }
}
