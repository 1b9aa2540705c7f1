/*
 * RxJava consumer that clears selection by setting each received object's "checked" property to
 * false.
 */
package cn.quadavan.customer.ui.intercity.coach

import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

internal object AddPersonUncheckConsumer : Consumer<JsonObject> {
    override fun accept(it: JsonObject) {
        it.addProperty("checked", false)
    }
}
