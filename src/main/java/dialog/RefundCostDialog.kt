package dialog

import android.content.Context
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.order.PartRefundCostVO
import cn.quadavan.module_travel.bean.RefundCostItem

/** The refund screens' cost dialogs: the items of a cost, and how the refund fee was reckoned. */
object RefundCostDialog {

    /** One line per item: what it is (seat, route or shuttle addresses) and its price in yuan. */
    fun showCostDetail(context: Context, list: List<RefundCostItem>, travelOrderType: Int, costName: String) {
        val lines = list.joinToString("\n") { item ->
            val what = when (item.getItemType()) {
                "seat_fee" -> "${item.getDesc()} ${item.getSeatName()} ${item.getStartAddress()}-${item.getEndAddress()}"
                "pickup_send_fee" -> "${item.getDesc()} ${item.getStartAddress()}-${item.getEndAddress()} ${item.getAmountCalculateDesc()}"
                else -> item.getDesc()
            }
            "$what ￥${CommonUtils.formatPrice(item.getOriginalPrice())}"
        }
        UiUtils.showConfirmDialog(context, title = costName, content = lines.ifEmpty { "暂无费用" }, cancelText = "", confirmText = "知道了")
    }

    /** The refund fee, its rule and formula, and what is refunded. */
    fun showRefundFeeDetail(context: Context, cost: PartRefundCostVO) {
        val lines = listOf(
            "退款手续费 ￥${CommonUtils.formatPrice(cost.refundFee)}",
            cost.refundFeeRule,
            cost.refundFeeRuleCalculateFormula,
            "实退 ￥${CommonUtils.formatPrice(cost.actualRefundAmount)}"
        ).filter { it.isNotEmpty() }
        UiUtils.showConfirmDialog(context, title = "手续费说明", content = lines.joinToString("\n"), cancelText = "", confirmText = "知道了")
    }
}
