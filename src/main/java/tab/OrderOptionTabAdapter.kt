package tab

import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.OrderOptionMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The buttons under an order's detail (res_adapter_order_option_tab): pay, change, refund, ask. */
class OrderOptionTabAdapter : BaseQuickAdapter<OrderOptionMenu, BaseViewHolder>(R.layout.res_adapter_order_option_tab) {
    override fun convert(holder: BaseViewHolder, item: OrderOptionMenu) {
        holder.setText(R.id.tvOptionTab, item.tabName)
    }
}
