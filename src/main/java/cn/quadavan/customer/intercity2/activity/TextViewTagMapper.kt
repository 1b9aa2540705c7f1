/*
 * Maps a TextView to the text form of the object stored as its tag.
 */
package cn.quadavan.customer.intercity2.activity

import android.widget.TextView
import com.annimon.stream.function.Function

internal object TextViewTagMapper : Function<TextView, String> {

    override fun apply(textView: TextView): String {
        return "" + textView.tag.toString()
    }
}
