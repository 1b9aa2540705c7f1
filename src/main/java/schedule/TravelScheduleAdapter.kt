package schedule

import android.content.Context
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import cn.quadavan.module_travel.ui.activity.special.SpecialScheduleActivity

/** The special-car schedules of a day on the pick wheel: departure time, park and seats left. */
class TravelScheduleAdapter(private val activity: SpecialScheduleActivity, context: Context) : AbstractWheelTextAdapter(context) {
    override fun getItemsCount(): Int = activity.travelScheduleList.size

    override fun getItemText(index: Int): CharSequence {
        val record = activity.travelScheduleList[index]
        return "${record.departureTime.substring(11, 16)}  ${record.startParkName}  余${record.seatRestNum}座"
    }
}
