package dialogs

import android.app.Dialog
import android.content.Context
import cn.quadavan.library_common.widget.wheel.WheelView
import cn.quadavan.library_common.widget.wheel.WheelViewAdapter
import cn.quadavan.module_travel.bean.CandidateCashTime

/** The waitlist screen's deadline picker: how long before the window ends a seat must be found. */
class LastCashTimeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    val cashTimeList = mutableListOf<CandidateCashTime>()
    lateinit var wheelView: WheelView
    lateinit var wheelViewAdapter: WheelViewAdapter
}
