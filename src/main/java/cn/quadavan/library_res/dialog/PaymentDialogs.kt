/*
 * Builds the bottom payment sheet and returns it for the caller to show. create assembles the
 * rows: WeChat always, company and wallet by flag. It then filters them by payTypes, fills the
 * price and company texts, and binds the rows to a plain TextView list whose taps report the row's
 * OrderPaymentType. createPaymentDialog and showPrepayDialog forward to create and differ only in
 * which callbacks they can pass. The options list is complete before the adapter reads it, and the
 * adapter reads that same list for its count and rows.
 */
package cn.quadavan.library_res.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.databinding.ResDialogOrderPaymentBinding

/**
 * The bottom sheet where the passenger picks how to pay the shown price: WeChat (type 1), the
 * company (type 6, with the user's first company, when the order may be paid by the company) or the
 * digital wallet (type 8, when usable). Picking a row hands its payment type to the callback.
 */
object PaymentDialogs {

    fun create(
        context: Context,
        priceText: String,
        bizType: String = "0",
        availableCompanyPayment: Boolean = false,
        isDigitalWalletUsable: Boolean = false,
        isCompanyUsed: Boolean? = false,
        payTypes: List<Int>? = null,
        callback: ((OrderPaymentType) -> Unit)? = null,
        fundStatus: Any? = null,
        finishClose: ((OrderPaymentType) -> Unit)? = null,
        onPaymentSelected: ((OrderPaymentType) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        listener: ((OrderPaymentType) -> Unit)? = null
    ): Dialog {
        // The first non-null of callback, finishClose, onPaymentSelected and listener receives the
        // pick, and any later ones are ignored. With none given, a tap does nothing.
        val onSelected = callback ?: finishClose ?: onPaymentSelected ?: listener
        val dialog = createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        // Closing the sheet without a pick (back, outside) hands over to onCancel.
        onCancel?.let { cancel -> dialog.setOnCancelListener { cancel() } }
        val binding = ResDialogOrderPaymentBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Stretches the sheet to full screen width, with its height following the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.payTotalPriceText.text = priceText
        binding.paymentText.text = "请选择支付方式"
        // The close icon cancels rather than dismisses, so onCancel runs for it just as for back
        // or an outside tap.
        binding.closeImage.setOnClickListener { dialog.cancel() }

        // Only the first cached company is offered. With no cached company, the company row is
        // left out even when availableCompanyPayment is true.
        val company = CompanyCache.getCompanyList().firstOrNull()
        // Rows keep this order: WeChat, then company, then wallet.
        val options = mutableListOf(OrderPaymentType(1) to "微信支付")
        if (availableCompanyPayment && company != null) {
            options.add(OrderPaymentType(6, companyId = company.id) to "企业支付")
            binding.companyNameText.text = company.name
        }
        if (isDigitalWalletUsable) options.add(OrderPaymentType(8) to "数字人民币钱包")
        // payTypes narrows the rows to the listed ids. Null keeps every row, an empty list leaves
        // no rows, and listOf(1, 8) with all three built drops the company row.
        if (payTypes != null) options.retainAll { it.first.paymentTypeId in payTypes }
        // The company block shows only while a company row survives the filter.
        binding.companyDepartmentLayout.visibility = if (options.any { it.first.paymentTypeId == 6 }) View.VISIBLE else View.GONE
        binding.companyDiscountLayout.visibility = View.GONE

        binding.paymentList.layoutManager = LinearLayoutManager(context)
        binding.paymentList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val text = TextView(parent.context)
                // setPadding takes pixels, not dp.
                text.setPadding(40, 30, 40, 30)
                return object : RecyclerView.ViewHolder(text) {}
            }

            override fun getItemCount() = options.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (type, title) = options[position]
                (holder.itemView as TextView).text = title
                // Tapping a row only reports its type; the click handler does not dismiss the
                // sheet itself.
                holder.itemView.setOnClickListener { onSelected?.invoke(type) }
            }
        }
        // The sheet is returned unshown; the caller must show it.
        return dialog
    }

    /**
     * Passes everything through to create with onCancel left null, so closing this sheet reports
     * nothing.
     */
    fun createPaymentDialog(
        context: Context,
        priceText: String,
        bizType: String = "0",
        availableCompanyPayment: Boolean = false,
        isDigitalWalletUsable: Boolean = false,
        isCompanyUsed: Boolean? = false,
        payTypes: List<Int>? = null,
        callback: ((OrderPaymentType) -> Unit)? = null,
        fundStatus: Any? = null,
        finishClose: ((OrderPaymentType) -> Unit)? = null,
        onPaymentSelected: ((OrderPaymentType) -> Unit)? = null,
        listener: ((OrderPaymentType) -> Unit)? = null
    ): Dialog = create(
        context, priceText, bizType, availableCompanyPayment, isDigitalWalletUsable, isCompanyUsed, payTypes, callback,
        fundStatus, finishClose, onPaymentSelected, listener = listener
    )

    /**
     * Builds the same sheet with callback as the only receiver of the pick and no cancel handler.
     */
    fun showPrepayDialog(
        context: Context,
        priceText: String,
        bizType: String = "0",
        availableCompanyPayment: Boolean = false,
        isDigitalWalletUsable: Boolean = false,
        isCompanyUsed: Boolean? = false,
        payTypes: List<Int>? = null,
        callback: ((OrderPaymentType) -> Unit)? = null
    ): Dialog = create(context, priceText, bizType, availableCompanyPayment, isDigitalWalletUsable, isCompanyUsed, payTypes, callback)
}
