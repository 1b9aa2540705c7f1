/*
 * Maps a child index to the child at that index in the given group, cast to TextView; a null index
 * throws.
 */
package cn.quadavan.customer.intercity2.activity

import android.view.ViewGroup
import android.widget.TextView
import com.annimon.stream.function.Function

internal class ChildTextViewFunction(private val viewGroup: ViewGroup?) : Function<Int, TextView> {

    override fun apply(index: Int?): TextView {
        return viewGroup?.getChildAt(index!!) as TextView
    }
}
