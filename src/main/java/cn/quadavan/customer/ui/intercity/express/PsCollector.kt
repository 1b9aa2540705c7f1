/*
 * Copies each named parameter from params into target and writes an empty string for any name that
 * params lacks.
 */
package cn.quadavan.customer.ui.intercity.express

import com.annimon.stream.function.Consumer

class PsCollector(
    private val target: MutableMap<String, String>,
    private val params: Map<String, String>
) : Consumer<String> {

    override fun accept(name: String) {
        target[name] = params[name] ?: ""
    }
}
