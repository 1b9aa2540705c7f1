/*
 * Singleton that reads each TextView's tag as a string.
 */
package cn.quadavan.customer.intercity2.activity

import android.widget.TextView
import com.annimon.stream.function.Function

internal object ParkTagFunction : Function<TextView, String> {
        override fun apply(textView: TextView): String {
            // The !! throws NullPointerException when no tag is set.
            return textView.tag!!.toString() + ""  //转换为String类型
        }
    }
