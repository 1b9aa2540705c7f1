package dialog

import android.app.Dialog
import android.content.Context
import cn.quadavan.library_common.widget.wheel.WheelView
import cn.quadavan.library_common.widget.wheel.WheelViewAdapter

/** A bottom dialog picking one of [items] on its wheel (the screen sets its content, wheel and adapter). */
class WheelPickerDialog<T>(context: Context, theme: Int) : Dialog(context, theme) {
    var items: MutableList<T> = ArrayList()
    lateinit var wheelView: WheelView
    lateinit var wheelViewAdapter: WheelViewAdapter

    /** The item the wheel stands on. */
    val selectedItem: T get() = items[wheelView.currentItem]
}
