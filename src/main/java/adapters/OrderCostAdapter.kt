package adapters

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.order.OrderCostItemGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The cost rows of an order: name, amount (fen shown as yuan), how it was reckoned, and a refunded
 * mark. Type 1 (a one-day tour) shows no seat and address line.
 */
class OrderCostAdapter(private val type: Int) :
    BaseQuickAdapter<OrderCostItemGroup, BaseViewHolder>(R.layout.travel_adapter_order_cost_detail_new) {
    override fun convert(holder: BaseViewHolder, item: OrderCostItemGroup) {
        holder.setText(R.id.tvName, item.costName)
        holder.setText(R.id.tvPrice, "￥${CommonUtils.formatPrice(item.costAmount)}")
        holder.setText(R.id.tvDescribe, item.customCostItemDesc.ifEmpty { item.costDesc })
        holder.setText(R.id.tvSeatName, item.amountCalculateDesc)
        holder.setText(R.id.tvAddress, item.exnInfo?.parkName ?: "")
        holder.setGone(R.id.llSeatInfo, type == 1 || item.amountCalculateDesc.isEmpty())
        holder.setGone(R.id.tvRefund, item.isRefundSeat != true)
        holder.setGone(R.id.separated, holder.bindingAdapterPosition == data.size - 1)
    }
}
