package adapters

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.CampusHotTravelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The hot campus trips: the parks of the line and its lowest seat price. */
class CarpoolRecordListener : BaseQuickAdapter<CampusHotTravelBean, BaseViewHolder>(R.layout.travel_adapter_campus_common_travel_item) {
    override fun convert(holder: BaseViewHolder, item: CampusHotTravelBean) {
        holder.setText(R.id.tvTravelLine, "${item.startParkName} → ${item.endParkName}")
        holder.setText(R.id.tvLinePrice, "￥${item.seatOriginalPriceMin.toInt()}起")
    }
}
