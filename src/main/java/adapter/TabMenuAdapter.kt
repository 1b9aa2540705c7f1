package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.TabMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row of service tabs: each tab's name, with the indicator under the selected one. */
class TabMenuAdapter(layoutResId: Int) : BaseQuickAdapter<TabMenu, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TabMenu) {
        holder.setText(R.id.tvTabName, item.tabName)
        holder.setVisible(R.id.viewIndicator, item.isSelected)
    }
}
