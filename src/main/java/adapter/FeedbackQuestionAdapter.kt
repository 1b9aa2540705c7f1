package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.order.OrderCostItemGroup
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.QuestionOption
import cn.quadavan.module_travel.bean.CarpoolDate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The small lists of the order screens, one row kind per type: 3 the more-options menu
 * (OrderOptionMenu), 15 cost items (OrderCostItemGroup: name and amount), 19 a feedback question's
 * options (QuestionOption, the picked one marked), 24 an order's passengers with their seat,
 * 25 their names only, 14 the carpool time picker's days (CarpoolDate, the picked one marked).
 */
class FeedbackQuestionAdapter(private val type: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.travel_adapter_feedback_question) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        var picked = false
        val text = when (type) {
            3 -> (item as OrderOptionMenu).tabName
            15 -> (item as OrderCostItemGroup).let { "${it.costName} ￥${CommonUtils.formatPrice(it.costAmount)}" }
            14 -> (item as CarpoolDate).let { picked = it.isSelected; it.dateStr }
            19 -> (item as QuestionOption).let { picked = it.isSelected; it.option }
            24 -> (item as OrderPassenger).let { "${it.passengerName} ${it.seatName}" }
            25 -> (item as OrderPassenger).passengerName
            else -> item.toString()
        }
        holder.setText(R.id.tvContent, text)
        holder.setGone(R.id.ivSelected, type != 19 && type != 14)
        holder.setImageResource(R.id.ivSelected, if (picked) R.mipmap.icon_selected else R.mipmap.icon_unselected)
    }
}
