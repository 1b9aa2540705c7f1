package cn.quadavan.customer.ui.intercity.express

import cn.quadavan.customer.common.GsonHelper
import com.annimon.stream.function.Predicate
import com.google.gson.JsonElement
import java.math.BigDecimal

class CargoFeeRulePredicate<T>(private val weight: Int, private val value: BigDecimal) : Predicate<JsonElement> {

    // A zero weight also matches a rule whose start equals the value; otherwise the start is exclusive
    override fun test(element: JsonElement): Boolean {
        val startRule = GsonHelper.joAsBigDecimal(element, "start_rule")
        val endRule = GsonHelper.joAsBigDecimal(element, "end_rule")
        // The zero-weight branch accepts start_rule <= value <= end_rule; otherwise start is
        // exclusive. Example: start 1, end 5, value 1 matches only when weight is 0.
        return if (weight == 0) {
            if (startRule.compareTo(value) > 0 || value.compareTo(endRule) > 0) {
                false
            } else true
        } else if (startRule.compareTo(value) >= 0 || value.compareTo(endRule) > 0) {
            false
        } else true
    }
}
