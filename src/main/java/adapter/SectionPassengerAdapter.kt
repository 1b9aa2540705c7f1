/*
 * Binds each changed section of an order to one card: a formatted departure line, both stations
 * each with its park, and one text block that lists every passenger of the section.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.order.ChangeSeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A changed order's sections: departure, stations with their parks, and the passengers with their seats. */
class SectionPassengerAdapter(layoutResId: Int) : BaseQuickAdapter<ChangeSeat, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ChangeSeat) {
        holder.setText(R.id.tvDepartureTime, UiUtils.formatDepartureDate(item.departureTime) + "出发")
        holder.setText(R.id.tvStartStationName, item.startStationName)
        holder.setText(R.id.tvStartParkName, item.startParkName)
        holder.setText(R.id.tvEndStationName, item.endStationName)
        holder.setText(R.id.tvEndParkName, item.endParkName)
        // One line per passenger, name and seat split by a space, lines joined by line breaks; an
        // empty passenger list leaves the view blank.
        holder.setText(R.id.tvSeatName, item.orderDetailPassengers.joinToString("\n") { "${it.passengerName} ${it.seatName}" })
    }
}
