package dialogs

import android.app.Dialog
import android.content.Context
import cn.quadavan.library_common.widget.wheel.WheelView
import cn.quadavan.library_common.widget.wheel.WheelViewAdapter

/** The waitlist screen's day picker: the [dayCount] bookable days (yyyy-MM-dd) on a wheel. */
class DateSelectDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var dayCount = 0
    val dateList = mutableListOf<String>()
    lateinit var wheelView: WheelView
    lateinit var wheelViewAdapter: WheelViewAdapter
}
