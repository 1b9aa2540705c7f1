package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Predicate

class ConditionGroupPredicate(private val conGroup: String) : Predicate<ChoiceTripCarZHActivity.Condition> {
    override fun test(t: ChoiceTripCarZHActivity.Condition): Boolean {
        // Exact, case-sensitive match on group. A null group never matches.
        return t.group == conGroup
    }
}
