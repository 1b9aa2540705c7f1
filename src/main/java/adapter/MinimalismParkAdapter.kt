package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.MinimalismPark
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The compact schedule view's parks: name, lowest price and number of schedules; the chosen one marked. */
class MinimalismParkAdapter(layoutResId: Int) : BaseQuickAdapter<MinimalismPark, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MinimalismPark) {
        holder.setText(R.id.tvParkName, item.parkName)
        holder.setText(R.id.tvParkInfo, "￥${item.minPrice}起 · ${item.scheduleNum}班")
        holder.setTextColor(R.id.tvParkName, context.getColor(if (item.isSelected) R.color.color_FF761A else R.color.color_33))
        holder.itemView.isSelected = item.isSelected
    }
}
