/*
 * Shows cost rows in a bottom sheet. launch binds OrderCostItemBean rows and sums them into the
 * pay total; showChangeCost binds a change's cost groups and takes its total from differenceFee.
 * Both build the same dialog and row layouts, format row amounts through signedYuan, hide each
 * row's refund view and dismiss on the close icon. showOrderCost only forwards to launch.
 */
package cost

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_res.databinding.ResDialogCostDetailBinding
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The cost breakdown of an order being booked: each cost item's title, description and amount (fen,
 * shown in yuan), and the total to pay. [type] 0 titles it 费用明细.
 */
object CostDetailLauncher {
    fun launch(context: Context, items: List<OrderCostItemBean>, type: Int) {
        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = ResDialogCostDetailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvCostTitle.text = if (type == 0) "费用明细" else "改签费用明细"
        // Amounts are summed with their signs, so a discount lowers the total: 2000 and -500 give
        // 1500. An empty list gives 0.
        binding.tvPayPrice.text = "￥${CommonUtils.formatPrice(items.sumOf { it.itemAmount.toInt() })}"
        binding.rvCostDetail.layoutManager = LinearLayoutManager(context)
        // The adapter gets its own mutable copy of items.
        binding.rvCostDetail.adapter = object : BaseQuickAdapter<OrderCostItemBean, BaseViewHolder>(R.layout.res_adapter_cost_detail, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: OrderCostItemBean) {
                holder.setText(R.id.tvTitle, item.itemTitle)
                holder.setText(R.id.tvDescribe, item.amountCalculateDesc)
                holder.setText(R.id.tvPrice, signedYuan(item.itemAmount.toInt()))
                // The shared row layout has a refund view that cost rows don't use, so it is
                // hidden on each bind.
                holder.getView<View>(R.id.tvRefund).visibility = View.GONE
            }
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** An amount in fen as yuan, a discount's sign before the currency as the detail screens show it (-￥5.00). */
    private fun signedYuan(fen: Int) = (if (fen < 0) "-￥" else "￥") + CommonUtils.formatPrice(Math.abs(fen))

    fun showOrderCost(context: Context, items: List<OrderCostItemBean>, type: Int) = launch(context, items, type)

    /** A change of ticket's costs: the new seats' cost groups, the service fee, and the difference to pay. */
    fun showChangeCost(context: Context, cost: cn.quadavan.module_api.bean.order.ChangeSeatCostBean, type: Int) {
        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = ResDialogCostDetailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvCostTitle.text = "改签费用明细"
        // Here the pay total is differenceFee, not a sum of the rows below it.
        binding.tvPayPrice.text = "￥${CommonUtils.formatPrice(cost.differenceFee)}"
        binding.rvCostDetail.layoutManager = LinearLayoutManager(context)
        binding.rvCostDetail.adapter = object : BaseQuickAdapter<cn.quadavan.module_api.bean.order.OrderCostItemGroup, BaseViewHolder>(R.layout.res_adapter_cost_detail, cost.changeSeatAfter.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: cn.quadavan.module_api.bean.order.OrderCostItemGroup) {
                holder.setText(R.id.tvTitle, item.costName)
                holder.setText(R.id.tvDescribe, item.amountCalculateDesc)
                // A negative costAmount gets its minus before the ￥, as in launch.
                holder.setText(R.id.tvPrice, signedYuan(item.costAmount))
                holder.getView<View>(R.id.tvRefund).visibility = View.GONE
            }
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
