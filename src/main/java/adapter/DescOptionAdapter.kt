package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.DescOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A schedule list's filter chips (children, seats left, seat row): each option's text, the chosen one marked. */
class DescOptionAdapter : BaseQuickAdapter<DescOption, BaseViewHolder>(R.layout.res_adapter_schedule_filter) {
    override fun convert(holder: BaseViewHolder, item: DescOption) {
        holder.setText(R.id.tvTitle, item.desc)
        holder.getView<android.view.View>(R.id.tvTitle).isSelected = item.isSelect
        holder.setTextColor(R.id.tvTitle, context.getColor(if (item.isSelect) R.color.color_FF761A else R.color.color_33))
    }
}
