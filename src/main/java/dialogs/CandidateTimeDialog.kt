/*
 * A bottom dialog built entirely in code. setData fills the half-hour slots and puts a confirm
 * text above a five-row wheel in the dialog, so it must run before show. Confirm closes the dialog
 * and hands the slot under the wheel to the listener.
 */
package dialogs

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import cn.quadavan.library_common.widget.wheel.WheelView

/**
 * The waitlist window's start or end time: the half hours from 07:00 to 22:00; a start comes before
 * 22:00 and, on today, after the time now; an end comes after the start.
 */
class CandidateTimeDialog(private val context: Context) {
    private val dialog = createDialog(context, 1.0, gravity = Gravity.BOTTOM)
    /**
     * setData never clears this list, so each call appends its slots to those already here.
     */
    private val times = mutableListOf<String>()

    fun setData(dayDate: String, time: String, isStart: Boolean, listener: (String) -> Unit) {
        val today = dayDate == CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        // Runs from 420 to 1320 minutes in steps of 30: 31 slots, 07:00 to 22:00.
        for (minutes in 7 * 60..22 * 60 step 30) {
            val text = "%02d:%02d".format(minutes / 60, minutes % 60)
            // Compares zero-padded HH:mm strings, whose text order is time order. For a start
            // today with time "09:10", 09:30 is the first slot kept and 22:00 is always dropped.
            // For an end after "21:30", only 22:00 remains.
            val keep = if (isStart) minutes < 22 * 60 && (!today || text > time) else text > time
            if (keep) times.add(text)
        }
        val wheel = WheelView(context).apply {
            setViewAdapter(object : AbstractWheelTextAdapter(context) {
                override fun getItemsCount(): Int = times.size
                override fun getItemText(index: Int): CharSequence = times[index]
            })
            setVisibleItems(5)
        }
        val confirm = TextView(context).apply {
            text = "确定"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener {
                dialog.dismiss()
                // If no slot was kept, nothing is under the wheel, so the dialog just closes and
                // the listener is not called.
                times.getOrNull(wheel.currentItem)?.let(listener)
            }
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(confirm)
            addView(wheel)
        })
    }

    fun show() = dialog.show()
}
