package adapters

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.MineMenuItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The mine page's menu: icon and name, with a badge while the item has a count. */
class MineMenuAdapter(layoutResId: Int) : BaseQuickAdapter<MineMenuItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MineMenuItem) {
        holder.setText(R.id.tabTitle, item.tabName)
        holder.setImageResource(R.id.tabImage, item.tabImage)
        holder.setGone(R.id.tabCount, item.tabCount == 0)
    }
}
