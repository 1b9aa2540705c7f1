package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.HomeMenuItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The home page's service menu: icon, name, and the corner label of items that have one. */
class HomeMenuAdapter(layoutResId: Int) : BaseQuickAdapter<HomeMenuItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HomeMenuItem) {
        holder.setText(R.id.tvTitle, item.tabName)
        holder.setImageResource(R.id.ivImage, item.tabImage)
        holder.setGone(R.id.ivLabel, item.labelImage == 0)
        if (item.labelImage != 0) holder.setImageResource(R.id.ivLabel, item.labelImage)
    }
}
