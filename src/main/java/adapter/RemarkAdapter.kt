/*
 * Binds each order remark to a label row; the label takes the remark's text and copies its picked
 * state so the layout can mark it.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The remark labels of an order: each label, marked when picked. */
class RemarkAdapter : BaseQuickAdapter<OrderRemarkBean, BaseViewHolder>(R.layout.travel_adapter_order_remark) {
    override fun convert(holder: BaseViewHolder, item: OrderRemarkBean) {
        holder.setText(R.id.tvContent, item.remarkLabel)
        // Set on every bind, so a recycled row never keeps another remark's mark.
        holder.getView<android.widget.TextView>(R.id.tvContent).isSelected = item.isSelected
    }
}
