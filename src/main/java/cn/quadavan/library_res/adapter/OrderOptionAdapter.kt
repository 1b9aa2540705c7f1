package cn.quadavan.library_res.adapter

import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.OrderOptionMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The action buttons of an order row (pay, cancel, delete, ...), one tab each. */
class OrderOptionAdapter : BaseQuickAdapter<OrderOptionMenu, BaseViewHolder>(R.layout.res_adapter_order_option_tab) {
    override fun convert(holder: BaseViewHolder, item: OrderOptionMenu) {
        holder.setText(R.id.tvOptionTab, item.tabName)
    }
}
