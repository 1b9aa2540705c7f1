package cn.quadavan.customer.ui.intercity.express

import com.annimon.stream.function.Predicate

class PsNameFilter(private val psNames: List<String>) : Predicate<String> {

    /** Only the order's request fields go to the server. */
    override fun test(name: String) = psNames.contains(name)
}
