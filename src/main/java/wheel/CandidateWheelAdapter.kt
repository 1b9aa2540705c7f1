package wheel

import android.content.Context
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import dialogs.DateSelectDialog
import dialogs.LastCashTimeDialog

/** The rows of the waitlist screen's wheels: the days of [DateSelectDialog] (type 1) or the deadlines of [LastCashTimeDialog] (type 2). */
class CandidateWheelAdapter(private val dialog: Any, context: Context, private val type: Int) : AbstractWheelTextAdapter(context) {
    override fun getItemsCount(): Int =
        if (type == 1) (dialog as DateSelectDialog).dateList.size else (dialog as LastCashTimeDialog).cashTimeList.size

    override fun getItemText(index: Int): CharSequence =
        if (type == 1) (dialog as DateSelectDialog).dateList[index] else (dialog as LastCashTimeDialog).cashTimeList[index].getTitle()
}
