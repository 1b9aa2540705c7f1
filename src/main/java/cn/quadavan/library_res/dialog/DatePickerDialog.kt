/*
 * Builds a bottom-sheet calendar for picking a sellable day. setSelectedDate turns the sell days
 * from UiUtils into one ScheduleDate per month and binds them to a vertical list. Each month row
 * builds its own seven-column day grid, and taps on that grid dismiss the sheet and report the
 * day's millis. The method returns the dialog object so a caller can chain into show, which
 * attaches the binding's root as content and arms the close icon. The binding is inflated once at
 * construction, so adapters set before or after show land in the same views.
 */
package cn.quadavan.library_res.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_res.bean.MonthDate
import cn.quadavan.library_res.bean.ScheduleDate
import cn.quadavan.library_res.databinding.ResDialogScheduleDateBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The schedule screens' date picker: the months holding the [sellDateNum] sellable days (today
 * on), each a week grid; only sellable days can be picked, and a pick hands its millis back.
 */
class DatePickerDialog(private val context: Context, private val sellDateNum: Int) {
    private val dialog: Dialog = createDialog(context, 1.0, gravity = Gravity.BOTTOM)
    private val binding = ResDialogScheduleDateBinding.inflate(dialog.layoutInflater)

    fun setSelectedDate(selected: Long, listener: (Long) -> Unit): DatePickerDialog {
        val sellDays = UiUtils.getSellDates(sellDateNum).map { it.date }
        // groupBy keeps months in the order their first sell day appears, so rows come out in date
        // order when the sell days do. The formatted year-month key becomes the row title.
        val months = sellDays.groupBy { CommonUtils.formatDate(it, "yyyy年MM月") }.map { (month, days) ->
            val first = CommonUtils.parseDate(CommonUtils.formatDate(days[0], "yyyy-MM") + "-01", "yyyy-MM-dd")
            val calendar = java.util.Calendar.getInstance().apply { timeInMillis = first }
            // DAY_OF_WEEK counts from Sunday as 1, so the grid's first column is Sunday. A month
            // starting on a Wednesday (4) gets 3 leading blank cells.
            val blanks = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1
            val monthDays = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            // Each month is its blank cells followed by one cell per calendar day. A 31-day month
            // starting on a Wednesday yields 34 cells, five rows of seven.
            ScheduleDate(month, List(blanks) { MonthDate() } + List(monthDays) { i ->
                val day = first + i * 24 * 3600 * 1000L
                // A cell counts as sellable only when its millis exactly equal one of the sell
                // days. It counts as selected when it falls on the same calendar date as selected,
                // whatever the time of day.
                MonthDate(day, day in sellDays, CommonUtils.formatDate(day, "yyyy-MM-dd") == CommonUtils.formatDate(selected, "yyyy-MM-dd"))
            })
        }
        binding.dateList.layoutManager = LinearLayoutManager(context)
        binding.dateList.adapter = object : BaseQuickAdapter<ScheduleDate, BaseViewHolder>(R.layout.res_adapter_schedule_month, months.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ScheduleDate) {
                holder.setText(R.id.tvMonth, item.month)
                val days = holder.getView<RecyclerView>(R.id.rvDay)
                // Every bind of a month row builds a fresh grid and adapter, so a recycled row
                // never keeps another month's days.
                days.layoutManager = GridLayoutManager(context, 7)
                days.adapter = object : BaseQuickAdapter<MonthDate, BaseViewHolder>(R.layout.res_adapter_schedule_day, item.monthDateList.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: MonthDate) {
                        // Leading blank cells carry date 0 and show no number.
                        holder.setText(R.id.tvDay, if (item.date == 0L) "" else CommonUtils.formatDate(item.date, "d"))
                        holder.setText(R.id.tvSell, if (item.isSelected) "已选" else if (item.isClicked) "可售" else "")
                        holder.setText(R.id.tvWeek, "")
                        holder.setTextColorRes(R.id.tvDay, if (item.isSelected) R.color.color_FF761A else if (item.isClicked) R.color.color_33 else R.color.color_CC)
                    }
                }.apply {
                    setOnItemClickListener { adapter, _, position ->
                        val day = adapter.getItem(position) as MonthDate
                        // Taps on blank or unsellable cells do nothing. A sellable tap closes the
                        // sheet before handing the day's millis to listener.
                        if (day.isClicked) {
                            dialog.dismiss()
                            listener(day.date)
                        }
                    }
                }
            }
        }
        // Returns this so a caller can chain show.
        return this
    }

    /**
     * Same as setSelectedDate, under a second name.
     */
    fun setSelectDate(selected: Long, listener: (Long) -> Unit) = setSelectedDate(selected, listener)

    fun show() {
        dialog.setContentView(binding.root)
        binding.closeImage.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
