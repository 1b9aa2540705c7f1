/*
 * Keeps rows whose "checked" value is true; a missing or non-Boolean value throws.
 */
package cn.quadavan.customer.ui.intercity.coach

import io.reactivex.functions.Predicate

internal object CheckedPredicate : Predicate<Map<String, Any>> {
    override fun test(t: Map<String, Any>) = t["checked"] as Boolean
}
