/*
 * Shows one departure time of a changed order per row. Changed times (isAfter) are shown in blue
 * and original ones in dark grey.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_travel.bean.ChangeTicketDepartureTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A changed order's departure before and after the change (a tour's "meeting time"). */
class DepartureTimeAdapter(layoutResId: Int) : BaseQuickAdapter<ChangeTicketDepartureTime, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ChangeTicketDepartureTime) {
        // The title joins two flags: isAfter true with travelBus true gives "改后集合时间", and both
        // false gives "原出发时间".
        holder.setText(R.id.tvTimeType, (if (item.isAfter) "改后" else "原") + if (item.travelBus) "集合时间" else "出发时间")
        holder.setText(R.id.tvDepartureTime, UiUtils.formatDepartureDate(item.getDepartureTime()))
        // The color is set in both branches, so recycled rows never keep the wrong color.
        holder.setTextColor(R.id.tvDepartureTime, if (item.isAfter) 0xFF5B90F9.toInt() else 0xFF333333.toInt())
    }
}
