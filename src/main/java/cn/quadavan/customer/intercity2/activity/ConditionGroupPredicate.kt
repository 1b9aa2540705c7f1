/*
 * Filters ChoiceTripCarNewActivity.Condition items, keeping those whose group exactly equals the
 * given string.
 */
package cn.quadavan.customer.intercity2.activity

import com.annimon.stream.function.Predicate

internal class ConditionGroupPredicate(private val conGroup: String) : Predicate<ChoiceTripCarNewActivity.Condition> {
        override fun test(condition: ChoiceTripCarNewActivity.Condition): Boolean {
            // Kotlin == compares string content, not identity.
            return condition.group == conGroup
        }

    }
