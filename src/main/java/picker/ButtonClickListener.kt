package picker

import adapter.FeedbackQuestionAdapter
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import cn.quadavan.library_common.widget.wheel.OnWheelChangedListener
import cn.quadavan.library_common.widget.wheel.OnWheelScrollListener
import cn.quadavan.library_common.widget.wheel.WheelView
import cn.quadavan.module_travel.bean.CarpoolDate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * The carpool's departure time picker: a strip of days, then the earliest and the latest time to
 * leave, every half hour ("HH:mm:ss"). The earliest times run up to 21:30, on the first day no
 * sooner than three hours from now; the latest times are those after the earliest one picked.
 */
class ButtonClickListener(context: Context) : Dialog(context) {
    lateinit var dateRecyclerView: RecyclerView
    lateinit var startHourWheelView: WheelView
    lateinit var endHourWheelView: WheelView
    lateinit var dateAdapter: FeedbackQuestionAdapter
    lateinit var startHourAdapter: ActivityCallback
    lateinit var endHourAdapter: ActivityCallback
    val dates = ArrayList<CarpoolDate>()
    var selectedDate = ""
    val startHours = ArrayList<String>()
    val endHours = ArrayList<String>()

    /** The day picked: its earliest times, the first of them picked, and the latest times after it. */
    fun onDateSelected(date: Long) {
        selectedDate = CommonUtils.formatDate(date, "yyyy-MM-dd")
        val earliest = System.currentTimeMillis() + 3 * 3600 * 1000L
        val dayStart = CommonUtils.parseDate(selectedDate, "yyyy-MM-dd")
        startHours.clear()
        for (minutes in 0 until 22 * 60 step 30) {
            if (dayStart + minutes * 60000L >= earliest) startHours.add("%02d:%02d:00".format(minutes / 60, minutes % 60))
        }
        startHourWheelView.invalidateWheel(true)
        startHourWheelView.setCurrentItem(0, 0, false)
        refreshEndHours()
    }

    /** The latest times: every half hour after the earliest one picked, to 23:30. */
    fun refreshEndHours() {
        val start = startHours.getOrNull(startHourWheelView.currentItem)
        endHours.clear()
        if (start != null) {
            val from = start.substring(0, 2).toInt() * 60 + start.substring(3, 5).toInt() + 30
            for (minutes in from until 24 * 60 step 30) endHours.add("%02d:%02d:00".format(minutes / 60, minutes % 60))
        }
        endHourWheelView.invalidateWheel(true)
        endHourWheelView.setCurrentItem(0, 0, false)
    }

    /** Hands the day and the picked window on and closes; with no time left that day, nothing is picked. */
    fun confirm(onPicked: (String, String, String) -> Unit) {
        val start = startHours.getOrNull(startHourWheelView.currentItem) ?: return
        val end = endHours.getOrNull(endHourWheelView.currentItem) ?: return
        onPicked(selectedDate, start, end)
        dismiss()
    }
}

/** The times of the picker's wheels: 0 the earliest, 1 the latest (shown as "HH:mm"). */
class ActivityCallback(val dialog: ButtonClickListener, context: Context, private val type: Int) : AbstractWheelTextAdapter(context) {
    private val hours get() = if (type == 0) dialog.startHours else dialog.endHours

    override fun getItemsCount(): Int = hours.size

    override fun getItemText(index: Int): CharSequence = hours[index].dropLast(3)
}

/** The picker's close button (7). */
class ActivityClickListener(private val dialog: Dialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 7) dialog.dismiss()
    }
}

/** The picker's sure button (3): the day, the earliest and the latest time go to [onPicked]. */
class ActionClickListener(private val type: Int, private val dialog: ButtonClickListener, private val onPicked: (String, String, String) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 3) dialog.confirm(onPicked)
    }
}

/** A day of the picker's strip tapped (11): it alone is marked and its times are listed. */
class AdapterItemClickListener(private val type: Int, private val dialog: ButtonClickListener, private val dateAdapter: FeedbackQuestionAdapter) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type != 11) return
        dialog.dates.forEachIndexed { i, date -> date.isSelected = i == position }
        dateAdapter.notifyDataSetChanged()
        dialog.onDateSelected(dialog.dates[position].date)
    }
}

/** The earliest time's wheel moved (1): the latest times follow it. */
class CandidateObserveCallback(private val type: Int) : OnWheelChangedListener {
    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        if (type == 1) (wheel.viewAdapter as? ActivityCallback)?.dialog?.refreshEndHours()
    }
}

/** The earliest time's wheel let go (2): the latest times follow it. */
class LiveDataObserver(private val dialog: ButtonClickListener, private val type: Int) : OnWheelScrollListener {
    override fun onScrollingStarted(wheel: WheelView) {}

    override fun onScrollingFinished(wheel: WheelView) {
        if (type == 2) dialog.refreshEndHours()
    }
}
