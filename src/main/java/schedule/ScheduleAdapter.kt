/*
 * Binds each schedule row from its ArrangeSection; the row layout is passed in by the caller.
 */
package schedule

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.ArrangeSection
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A combined line's schedules: departure time, line and seats left, the picked one marked. */
class ScheduleAdapter(layoutResId: Int) : BaseQuickAdapter<ArrangeSection, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ArrangeSection) {
        holder.setText(R.id.tvDepartureTime, CommonUtils.formatDate(item.departureTime, "HH:mm"))
        holder.setText(R.id.tvLineName, item.lineName)
        // A count of zero or below shows "已售罄" in place of a count, so 3 gives "余3座".
        holder.setText(R.id.tvSeatRestNum, if (item.seatRestNum > 0) "余${item.seatRestNum}座" else "已售罄")
        // Both the selected state and the background follow isSelect on every bind, so a reused
        // row never keeps the previous item's mark.
        holder.getView<View>(R.id.viewCircle).isSelected = item.isSelect
        holder.getView<View>(R.id.viewCircle).setBackgroundResource(if (item.isSelect) R.drawable.travel_seat_selected else R.drawable.travel_seat_free)
    }
}
