/*
 * Maps a row map to its "id" as text; missing ids become "null".
 */
package cn.quadavan.customer.ui.intercity.coach

import io.reactivex.functions.Function

internal object CheckedIdFunction : Function<Map<String, Any>, String> {
    override fun apply(it: Map<String, Any>) = "${it["id"]}"
}
