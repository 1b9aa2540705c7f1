package cn.quadavan.library_res.adapter

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.PaymentType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The payment ways of a pay screen (res_adapter_order_payment): icon, title, the company under
 * company payment, the selection mark, and a cover over a way that can't be used. [type] names
 * the business the screen pays for.
 */
class PaymentTypeAdapter(val type: Int = 0) :
    BaseQuickAdapter<PaymentType, BaseViewHolder>(R.layout.res_adapter_order_payment) {

    override fun convert(holder: BaseViewHolder, item: PaymentType) {
        holder.setImageResource(R.id.ivPaymentIcon, item.paymentImage)
        holder.setText(R.id.tvPaymentTitle, item.paymentTitle)
        holder.setText(R.id.tvCompanyName, item.companyName)
        holder.setGone(R.id.tvCompanyName, item.companyName.isEmpty())
        holder.setImageResource(R.id.ivSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        holder.getView<View>(R.id.viewPaymentEnable).visibility = if (item.isEnable) View.GONE else View.VISIBLE
    }
}
