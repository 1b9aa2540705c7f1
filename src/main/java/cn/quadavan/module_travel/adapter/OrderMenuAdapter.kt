package cn.quadavan.module_travel.adapter

import android.graphics.Color
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.OrderMenuTab
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The tabs of the order filter (types or states); the selected tab is coloured. */
class OrderMenuAdapter : BaseQuickAdapter<OrderMenuTab, BaseViewHolder>(R.layout.travel_adapter_order_filter) {
    override fun convert(holder: BaseViewHolder, item: OrderMenuTab) {
        holder.setText(R.id.tvTabName, item.tabName)
            .setTextColor(R.id.tvTabName, if (item.isTabSelected) Color.parseColor("#FF761A") else Color.parseColor("#333333"))
    }
}
