package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ScheduleType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The schedule list's type tabs (intercity car, nine-seat business, campus, freight): icon, name, lowest price; the chosen one marked. */
class ScheduleTypeAdapter(layoutResId: Int) : BaseQuickAdapter<ScheduleType, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleType) {
        holder.setImageResource(R.id.ivScheduleType, item.arrangeIcon)
        holder.setText(R.id.tvScheduleTypeName, item.arrangeName)
        holder.setText(R.id.tvMinPrice, "￥${CommonUtils.formatNumber(item.minPrice)}起")
        holder.setTextColor(R.id.tvScheduleTypeName, context.getColor(if (item.isSelected) R.color.color_FF761A else R.color.color_33))
        holder.itemView.isSelected = item.isSelected
    }
}
