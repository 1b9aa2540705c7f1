package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.NavMenuItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The home pager's bottom navigation: each item's name, and its selected or plain icon. */
class HomeNavAdapter(layoutResId: Int) : BaseQuickAdapter<NavMenuItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NavMenuItem) {
        holder.setText(R.id.tabTitle, item.tabName)
        holder.setImageResource(R.id.tabImage, if (item.isSelected) item.tabImageS else item.tabImageN)
        holder.setTextColorRes(R.id.tabTitle, if (item.isSelected) R.color.color_28C087 else R.color.color_1F)
    }
}
