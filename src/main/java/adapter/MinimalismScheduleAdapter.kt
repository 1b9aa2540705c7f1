/*
 * Binds schedules to compact cells showing the departure time, the seats left and the lowest seat
 * price.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The compact schedule view's cells: departure time, seats left (or sold out) and price. */
class MinimalismScheduleAdapter(layoutResId: Int) : BaseQuickAdapter<SingleScheduleRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SingleScheduleRecord) {
        holder.setText(R.id.tvDepartureTime, CommonUtils.formatDate(item.departureTime, "HH:mm"))
        // A positive count shows the number of seats left; zero or a negative count shows "已售罄".
        holder.setText(R.id.tvSeatRestNum, if (item.seatRestNum > 0) "余${item.seatRestNum}座" else "已售罄")
        holder.setText(R.id.tvSeatPrice, "￥${item.seatPriceMin}")
    }
}
