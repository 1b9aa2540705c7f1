package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.TimeOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A schedule list's departure-time chips: the option's name, else its window ("06:00-11:59"); the chosen one marked. */
class TimeOptionAdapter : BaseQuickAdapter<TimeOption, BaseViewHolder>(R.layout.res_adapter_schedule_filter) {
    override fun convert(holder: BaseViewHolder, item: TimeOption) {
        holder.setText(R.id.tvTitle, item.time.ifEmpty { "${item.startTime}-${item.endTime}" })
        holder.getView<android.view.View>(R.id.tvTitle).isSelected = item.isSelect
        holder.setTextColor(R.id.tvTitle, context.getColor(if (item.isSelect) R.color.color_FF761A else R.color.color_33))
    }
}
