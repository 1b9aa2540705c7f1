package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.widget.tag.TagContainerLayout
import cn.quadavan.module_api.bean.order.OrderAddress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An order's pick-up and drop-off addresses to change: the address, its passengers and its fee. */
class OrderAddressAdapter(layoutResId: Int) : BaseQuickAdapter<OrderAddress, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OrderAddress) {
        holder.setText(R.id.tvAddressTypeTitle, if (item.distributeType == 1) "上车点" else "下车点")
        holder.setText(R.id.tvAddress, item.address)
        holder.getView<TagContainerLayout>(R.id.tagPerson)
            .setTags(item.passengerNames, item.passengerNames.map { intArrayOf(0xFFFFF1E8.toInt(), 0xFFFF751A.toInt(), 0xFFFF751A.toInt()) })
        holder.setText(R.id.tvCostPrice, "￥" + CommonUtils.formatPrice(item.itemAmount))
        holder.setText(R.id.tvDesc, item.parkName)
    }
}
