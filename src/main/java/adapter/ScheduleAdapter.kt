/*
 * Fills each combined-line schedule row from its record, in one chained bind: both times cut to
 * hours and minutes, the combined first and last parks, the line, the seats left and the lowest
 * price.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.CombineScheduleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The combined line's schedules: departure and arrival, the joined legs' parks, line, seats left and price. */
class ScheduleAdapter(layoutResId: Int) : BaseQuickAdapter<CombineScheduleRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CombineScheduleRecord) {
        // Departure comes from departureTime but arrival from combinationArrivalTime; a seat count
        // of zero or less shows 已售罄 instead, while 3 gives 余3座.
        holder.setText(R.id.tvDepartureTime, CommonUtils.formatDate(item.departureTime, "HH:mm"))
            .setText(R.id.tvArrivalTime, CommonUtils.formatDate(item.combinationArrivalTime, "HH:mm"))
            .setText(R.id.tvStartParkName, item.combinationStartParkName)
            .setText(R.id.tvEndParkName, item.combinationEndParkName)
            .setText(R.id.tvLineName, item.lineName)
            .setText(R.id.tvSeatRestNum, if (item.seatRestNum > 0) "余${item.seatRestNum}座" else "已售罄")
            .setText(R.id.tvSeatPrice, "￥${item.seatPriceMin}")
    }
}
