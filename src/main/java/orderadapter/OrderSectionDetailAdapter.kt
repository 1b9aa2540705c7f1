package orderadapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.order.OrderSectionDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * An order's sections: departure, the stations with their parks, the passengers with their seats
 * (refunded ones marked) and where each is picked up and set down.
 */
class OrderSectionDetailAdapter(layoutResId: Int) : BaseQuickAdapter<OrderSectionDetail, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OrderSectionDetail) {
        holder.setText(R.id.tvDepartureTime, UiUtils.formatDepartureDate(item.departureTime) + "出发")
        holder.setText(R.id.tvStartStation, "${item.startStationName}(${item.startParkName})")
        holder.setText(R.id.tvEndStation, "${item.endStationName}(${item.endParkName})")
        holder.setText(R.id.tvPassengers, item.orderDetailPassengers.joinToString("\n") {
            "${it.passengerName} ${it.seatName}" + if (it.isRefundDyict) " 已退座" else ""
        })
        holder.setText(R.id.tvAddresses, item.orderDetailAddresses.joinToString("\n") {
            (if (it.distributeType == 1) "上车点：" else "下车点：") + it.address.replace("|", "")
        })
        holder.setGone(R.id.tvAddresses, item.orderDetailAddresses.isEmpty())
    }
}
