/*
 * Shows an order's fees in a dialog built by UiUtils.createDialog, in one of two forms chosen by
 * the argument type. Given a list of fee items, it hands them to a CostDetailAdapter in a
 * RecyclerView. Given an order change's fee, it fills paired text views, putting each old amount
 * next to the new one. Both forms close from their ivClose button, and the object keeps no state
 * between calls.
 */
package cn.quadavan.module_express.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeFeeBean
import cn.quadavan.module_express.adapter.CostDetailAdapter
import cn.quadavan.module_express.databinding.ExpressDialogCostDetailBinding
import cn.quadavan.module_express.databinding.ExpressDialogOrderChangeCostDetailBinding

/** The fee details of a parcel or pet order: its fee items, or an order change's old and new fees side by side. */
object FeeDetailDialog {

    fun show(context: Context, feeList: List<ExpressFeeDetailBean>) {
        val dialog = UiUtils.createDialog(context, 1.0, 0.0, Gravity.BOTTOM)
        val binding = ExpressDialogCostDetailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.rvCost.layoutManager = LinearLayoutManager(context)
        // toMutableList makes a new list, so the adapter holds its own copy, and later changes to
        // the caller's list do not reach it.
        binding.rvCost.adapter = CostDetailAdapter(feeList.toMutableList())
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun show(context: Context, fee: ExpressOrderChangeFeeBean) {
        val dialog = UiUtils.createDialog(context, 1.0, 0.0, Gravity.BOTTOM)
        val binding = ExpressDialogOrderChangeCostDetailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Local helper that formats an amount with CommonUtils.formatMoney and appends 元, so every
        // row is written the same way. For example, an amount that formats as 12.50 shows as
        // 12.50元.
        fun TextView.money(amount: Double) { text = "${CommonUtils.formatMoney(amount)}元" }
        with(binding) {
            val old = fee.oldOrderFeeInfo
            val new = fee.newOrderFeeInfo
            // Each line writes one fee from the old order into the plain view and the same fee
            // from the new order into its New twin.
            tvTransportationCharge.money(old.baseMoney); tvTransportationChargeNew.money(new.baseMoney)
            tvOverweightCharge.money(old.weightMoney); tvOverweightChargeNew.money(new.weightMoney)
            tvNightServiceCharge.money(old.nightMoney); tvNightServiceChargeNew.money(new.nightMoney)
            tvStartPickUpCharge.money(old.startPickUpMoney); tvStartPickUpChargeNew.money(new.startPickUpMoney)
            tvStartAppendCharge.money(old.startAdditionalMoney); tvStartAppendChargeNew.money(new.startAdditionalMoney)
            tvEndPickUpCharge.money(old.endPickUpMoney); tvEndPickUpChargeNew.money(new.endPickUpMoney)
            tvEndAppendCharge.money(old.endAdditionalMoney); tvEndAppendChargeNew.money(new.endAdditionalMoney)
            // The insured rows are fetched by id from root with findViewById, not through binding
            // fields.
            root.findViewById<TextView>(R.id.tvInsuredCharge).money(old.insuredFeeMoney); root.findViewById<TextView>(R.id.tvInsuredChargeNew).money(new.insuredFeeMoney)
            tvOtherMoney.money(old.otherMoney); tvOtherMoneyNew.money(new.otherMoney)
            tvDiscountsCharge.money(old.discountMoney); tvDiscountsChargeNew.money(new.discountMoney)
            tvShouldPayMoney.money(old.shouldPayMoney); tvShouldPayMoneyNew.money(new.shouldPayMoney)
            ivClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }
}
