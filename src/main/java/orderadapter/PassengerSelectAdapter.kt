/*
 * Binds one row per order passenger: the name, the seat (hidden when showSeat is false) and a
 * selected or unselected icon taken from the item's flag.
 */
package orderadapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.order.OrderPassenger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An order's passengers to pick from: name, seat (shown when [showSeat]) and whether picked. */
class PassengerSelectAdapter(private val showSeat: Boolean) :
    BaseQuickAdapter<OrderPassenger, BaseViewHolder>(R.layout.travel_adapter_select_order_passenger) {
    override fun convert(holder: BaseViewHolder, item: OrderPassenger) {
        holder.setText(R.id.tvPassengerName, item.passengerName)
        holder.setText(R.id.tvSeatName, item.seatName)
        // The seat text is set even when hidden, so the row shows it again once showSeat is true.
        holder.setGone(R.id.tvSeatName, !showSeat)
        holder.setImageResource(R.id.ivSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
    }
}
