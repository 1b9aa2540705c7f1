package adapters

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.order.SectionRefund
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row per refunded section: the seats refunded with their original price, and the shuttle
 * fees of the section (hidden when it has none). Travel order type 1 (a one-day tour) names the
 * seat part the tour fee. Tapping either part opens its cost detail (llSeatCost, llShuttleCost).
 */
class RefundCostDetailAdapter(private val travelOrderType: Int) :
    BaseQuickAdapter<SectionRefund, BaseViewHolder>(R.layout.travel_adadter_section_refund_cost) {

    /** The refund-seat screen's form (its first argument, the form, changes nothing here). */
    constructor(formType: Int, travelOrderType: Int) : this(travelOrderType)

    override fun convert(holder: BaseViewHolder, item: SectionRefund) {
        val seats = item.refundSeats.joinToString("、") { it.seatName }
        holder.setText(R.id.tvSeatName, (if (travelOrderType == 0) "座位费 " else "一日游行程费用 ") + seats)
        holder.setText(R.id.tvSeatCost, "￥${CommonUtils.formatPrice(item.refundSeats.sumOf { it.originalPrice.toBigDecimal() }.toPlainString())}")
        val shuttle = item.refundOrderItemDistributes.sumOf { it.originalPrice.toBigDecimal() }.toPlainString()
        holder.setText(R.id.tvShuttleCost, "￥${CommonUtils.formatPrice(shuttle)}")
        holder.setGone(R.id.llShuttleCost, item.refundOrderItemDistributes.isEmpty())
    }
}
