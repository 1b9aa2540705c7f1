package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.order.OrderAddress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An address change's addresses (after the change in blue, before it in black) with their passengers. */
class ChangeAddressDetailAdapter(layoutResId: Int) : BaseQuickAdapter<OrderAddress, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OrderAddress) {
        holder.setText(R.id.tvAddressType, if (item.distributeType == 1) "上车点" else "下车点")
        holder.setText(R.id.tvAddress, item.address)
        holder.setTextColor(R.id.tvAddress, if (item.isAfter) 0xFF5B90F9.toInt() else 0xFF333333.toInt())
        holder.setText(R.id.tvPassengerName, item.passengerNames.joinToString("、"))
    }
}
