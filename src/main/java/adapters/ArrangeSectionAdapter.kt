/*
 * Binds each leg of a combined trip to one row, numbering legs by their adapter position and
 * summing up the leg's picked seats as a count.
 */
package adapters

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.ArrangeSection
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The legs of a combined trip: leg number, departure, route, and the seats picked (or 选座). */
class ArrangeSectionAdapter(layoutResId: Int) : BaseQuickAdapter<ArrangeSection, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ArrangeSection) {
        // Position is zero-based, so the first leg reads 行程1 and the second 行程2.
        holder.setText(R.id.tvSectionIndex, "行程${holder.bindingAdapterPosition + 1}")
        holder.setText(R.id.tvDepartureTime, CommonUtils.formatDate(item.departureTime, "MM-dd HH:mm"))
        holder.setText(R.id.tvSectionName, "${item.startParkName} → ${item.endParkName}")
        val seats = item.arrangeSectionSeatList
        // A null or empty seat list shows 选座; three picked seats show 已选3座.
        holder.setText(R.id.tvSelectSeat, if (seats.isNullOrEmpty()) "选座" else "已选${seats.size}座")
    }
}
