package cn.quadavan.customer.ui.intercity.express

import android.widget.TextView
import com.annimon.stream.function.Predicate

class ParkNameFilter(private val parkName: String?) : Predicate<TextView> {

    /** The park button that shows this name (the nearest-park screen answers a park by its name). */
    override fun test(tv: TextView) = tv.text.toString() == parkName
}
