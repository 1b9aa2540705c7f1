package cn.quadavan.library_res.adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.DateMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The schedule screens' strip of sellable days (res_adapter_date_calendar): the day ("MM-dd", or
 * "MM月dd日" for [type] 1) over its weekday, today and tomorrow named; the chosen day marked.
 */
class DateCalendarAdapter(val type: Int = 0) :
    BaseQuickAdapter<DateMenu, BaseViewHolder>(R.layout.res_adapter_date_calendar) {

    override fun convert(holder: BaseViewHolder, item: DateMenu) {
        val day = CommonUtils.formatDate(item.date, "yyyy-MM-dd")
        val today = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        val tomorrow = CommonUtils.formatDate(System.currentTimeMillis() + 24 * 3600 * 1000L, "yyyy-MM-dd")
        holder.setText(R.id.tvCalendar, CommonUtils.formatDate(item.date, if (type == 1) "MM月dd日" else "MM-dd"))
        holder.setText(R.id.tvWeek, when (day) {
            today -> "今天"
            tomorrow -> "明天"
            else -> CommonUtils.getWeekName(day)
        })
        val color = if (item.isSelected) R.color.color_FF761A else R.color.color_33
        holder.setTextColorRes(R.id.tvCalendar, color)
        holder.setTextColorRes(R.id.tvWeek, color)
    }
}
