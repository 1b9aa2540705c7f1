package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.candidate.CandidatePark
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The boarding ([type] 0) or alighting (1) parks of a waitlist order: a park can be picked (state
 * 1), left (0) or not be had (-1); a park shown on the order detail (display type 1) is only named.
 */
class CandidateParkAdapter(val type: Int) : BaseQuickAdapter<CandidatePark, BaseViewHolder>(R.layout.travel_adapter_candidate_park) {
    override fun convert(holder: BaseViewHolder, item: CandidatePark) {
        holder.setText(R.id.tvParkName, item.parkName)
        holder.setTextColorRes(R.id.tvParkName, when {
            item.getDisplayType() == 1 -> R.color.color_33
            item.state == 1 -> R.color.color_FF761A
            item.state == -1 -> R.color.color_CC
            else -> R.color.color_66
        })
        holder.itemView.isSelected = item.state == 1
    }
}
