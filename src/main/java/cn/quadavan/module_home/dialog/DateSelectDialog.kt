/*
 * Lists the months DateTimeUtils.getDateTimes returns as tappable text rows inside a ScrollView. A
 * tap closes the dialog and hands that month's DateTime, with its start and end dates, to the
 * listener.
 */
package cn.quadavan.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cn.quadavan.module_home.bean.DateTime
import cn.quadavan.module_home.util.DateTimeUtils

/** Picks one of the recent months ([DateTimeUtils.getDateTimes] of the type); the listener hears the pick. */
class DateSelectDialog(context: Context, private val type: Int) : Dialog(context) {
    /**
     * This is read only when a row is tapped, so it may be set after construction. If it is never
     * set, a tap just closes the dialog.
     */
    private var listener: ((DateTime) -> Unit)? = null

    fun setOnDateSelectListener(listener: (DateTime) -> Unit) {
        this.listener = listener
    }

    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        DateTimeUtils.getDateTimes(type).forEach { dateTime ->
            list.addView(TextView(context).apply {
                text = dateTime.date
                setPadding(40, 24, 40, 24)
                setOnClickListener {
                    dismiss()
                    listener?.invoke(dateTime)
                }
            })
        }
        setContentView(ScrollView(context).apply { addView(list) })
    }
}
