package adapters

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.TabMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The campus home's tab menus: [type] 0 the leave / return school tabs (icon and name), 1 the hot
 * trips' direction labels; the picked tab in the accent colour with its indicator.
 */
class ComplainRecordFragmentCompanion(private val type: Int) : BaseQuickAdapter<TabMenu, BaseViewHolder>(R.layout.travel_adapter_campus_tab_menu) {
    override fun convert(holder: BaseViewHolder, item: TabMenu) {
        holder.setText(R.id.tvTabName, item.tabName)
        holder.setImageResource(R.id.ivTabImg, item.tabIcon)
        holder.setGone(R.id.ivTabImg, type == 0 && !item.isSelected)
        holder.setTextColorRes(R.id.tvTabName, if (item.isSelected) R.color.color_FF761A else R.color.color_33)
        holder.getView<View>(R.id.viewIndicator).visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
