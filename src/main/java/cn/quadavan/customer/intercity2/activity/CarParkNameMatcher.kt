/*
 * Predicate that passes a TextView only when its shown text exactly equals the car park name; a
 * null name never matches.
 */
package cn.quadavan.customer.intercity2.activity

import android.widget.TextView
import com.annimon.stream.function.Predicate

internal class CarParkNameMatcher(private val carParkName: String?) : Predicate<TextView> {
    override fun test(textView: TextView): Boolean {
        return carParkName == textView.text.toString()
    }
}
