/*
 * Filter keeping TextViews whose displayed text exactly equals the given park name.
 */
package cn.quadavan.customer.intercity2.activity

import android.widget.TextView
import com.annimon.stream.function.Predicate

/**
     * 停车场Name过滤器
     */
    internal class ParkNamePredicate(private val parkName: String) : Predicate<TextView> {
        override fun test(textView: TextView): Boolean {
            // Whole-text, case-sensitive match.
            return parkName == textView.text.toString()
        }
    }
