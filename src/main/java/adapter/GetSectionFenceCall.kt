package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A timetable row: departure time, the two parks, the seats left and the seat price. */
class GetSectionFenceCall(layoutResId: Int) : BaseQuickAdapter<SingleScheduleRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SingleScheduleRecord) {
        holder.setText(R.id.tvDepartureTime, item.departureTime.substring(11, 16))
        holder.setText(R.id.tvParkName, "${item.startParkName} - ${item.endParkName}")
        holder.setText(R.id.tvSeatRest, "余${item.seatRestNum}座")
        holder.setText(R.id.tvPrice, "￥${item.seatPriceMin}")
    }
}
