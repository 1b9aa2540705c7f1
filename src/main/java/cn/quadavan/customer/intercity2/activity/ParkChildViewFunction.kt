/*
 * Maps an index to the container's child at that index, as a TextView.
 */
package cn.quadavan.customer.intercity2.activity

import android.view.ViewGroup
import android.widget.TextView
import com.annimon.stream.function.Function

/**
     * 将容器中的指定索引位置的孩子View转换为TextView
     */
    internal class ParkChildViewFunction(private val wll: ViewGroup) : Function<Int, TextView> {
        override fun apply(index: Int?): TextView {
            // A null index, an out-of-range index or a child that is not a TextView all make this
            // line throw.
            return wll.getChildAt(index!!) as TextView

        }


    }
