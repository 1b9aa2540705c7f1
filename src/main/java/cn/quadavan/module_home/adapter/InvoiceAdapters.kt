package cn.quadavan.module_home.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.bean.home.InvoiceOrderRecord
import cn.quadavan.module_api.bean.home.InvoicePassenger
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_home.databinding.HomeLayoutInvoiceRecordOrderInfoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The invoice businesses by their type, as the invoice home lists them. */
fun invoiceBizName(bizType: Int): String = when (bizType) {
    1 -> "城际出行"
    2 -> "委托拼座"
    3 -> "示例速运"
    4 -> "示例包车"
    else -> "出行订单"
}

/**
 * The orders that can be invoiced (home_adapter_invoice_order): line, number, time, company and
 * price (fen); a tick for the picked ones, the reason for those that can't be invoiced yet, and a
 * note on orders with insurance, whose invoice comes from customer service.
 */
class InvoiceOrderAdapter : BaseQuickAdapter<InvoiceOrderRecord, BaseViewHolder>(R.layout.home_adapter_invoice_order) {
    override fun convert(holder: BaseViewHolder, item: InvoiceOrderRecord) {
        holder.setText(R.id.tvOrderLineName, item.orderName)
        holder.setText(R.id.tvOrderCode, "订单号：${item.orderNo}")
        holder.setText(R.id.tvDepartureTime, item.orderTime)
        holder.setText(R.id.tvInvoiceCompany, item.openInvoiceCompany)
        holder.setText(R.id.tvOrderPrice, "${CommonUtils.formatMoney(item.totalMoney / 100.0)}元")
        holder.setText(R.id.tvInvoiceType, item.invoiceStatusName)
        holder.setText(R.id.tvOrderPayType, if (item.orderPayType == 6) "企业支付，请联系企业开票" else "")
        holder.setGone(R.id.tvOrderPayType, item.orderPayType != 6)
        holder.setText(R.id.tvCanInvoiceTips, item.orderTips)
        holder.setGone(R.id.tvCanInvoiceTips, item.canOpenInvoice)
        holder.setGone(R.id.tvInsuranceTips, item.totalRiskFee <= 0)
        holder.setGone(R.id.ivSelect, !item.canOpenInvoice || item.orderPayType == 6)
        holder.setImageResource(R.id.ivSelect, if (item.isSelect) R.mipmap.icon_selected else R.mipmap.icon_unselected)
    }
}

/**
 * Invoice applications (home_adapter_invoice_record in a business's tab, home_adapter_all_invoice_record
 * in the whole history): business, number, time, state, invoiced amount (fen) and its orders, with
 * the buttons the server allows.
 */
class InvoiceRecordAdapter(layoutResId: Int) : BaseQuickAdapter<InvoiceRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: InvoiceRecord) {
        holder.getViewOrNull<TextView>(R.id.tvOrderType)?.text = invoiceBizName(item.bizType)
        holder.getViewOrNull<TextView>(R.id.tvTravelType)?.text = invoiceBizName(item.bizType)
        holder.getViewOrNull<TextView>(R.id.tvInvoiceCode)?.text = item.mainOrderNo
        holder.getViewOrNull<TextView>(R.id.tvInvoiceType)?.text = item.invoiceAttributeName
        holder.getViewOrNull<TextView>(R.id.tvInvoicePayStatus)?.text = item.statusName
        holder.setText(R.id.tvInvoiceTime, item.createTime)
        holder.setText(R.id.tvInvoicePrice, "${CommonUtils.formatMoney(item.didMoney / 100.0)}元")
        holder.setGone(R.id.tvProceed, !item.isAddInvoiceBtn)
        holder.setGone(R.id.tvSendEmail, !item.isSendEmailBtn)
        holder.getViewOrNull<LinearLayout>(R.id.llOrderInfo)?.let { orders ->
            orders.removeAllViews()
            item.invoiceOrderList.forEach { order ->
                val row = HomeLayoutInvoiceRecordOrderInfoBinding.inflate(LayoutInflater.from(context), orders, false)
                row.root.findViewById<TextView>(R.id.tvOrderName).text = order.orderName
                row.root.findViewById<TextView>(R.id.tvDepartureTime).text = order.orderTime
                orders.addView(row.root)
            }
        }
    }
}

/**
 * The user's invoice titles (home_adapter_invoice_title): name and tax or ID number, its kind, the
 * default mark; picking one ([formType] 1) hides the edit menu, managing them ([formType] 0) shows it.
 */
class InvoiceInfoAdapter(private val formType: Int) : BaseQuickAdapter<InvoiceInfoBean, BaseViewHolder>(R.layout.home_adapter_invoice_title) {
    override fun convert(holder: BaseViewHolder, item: InvoiceInfoBean) {
        holder.setText(R.id.tvInvoiceTitle, item.customerName)
        holder.setText(R.id.tvInvoiceTaxNo, when (item.customerType) {
            1 -> "身份证号：${item.taxNo ?: ""}"
            2 -> "税号：${item.taxNo ?: ""}"
            else -> "非企业单位"
        })
        holder.setImageResource(R.id.ivInvoiceType, if (item.customerType == 1) R.mipmap.icon_invoice_person else R.mipmap.icon_invoice_company)
        holder.setImageResource(R.id.ivDefaultInvoice, if (item.isDefault == 1) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        holder.setGone(R.id.llOptionMenu, formType != 0)
        holder.setGone(R.id.viewDivider, formType != 0)
    }
}

/** The passengers an invoice can print (home_adapter_invoice_passenger): name, ID, trip and whether picked. */
class InvoicePassengerAdapter(private val bizType: Int) : BaseQuickAdapter<InvoicePassenger, BaseViewHolder>(R.layout.home_adapter_invoice_passenger) {
    override fun convert(holder: BaseViewHolder, item: InvoicePassenger) {
        holder.setText(R.id.tvPassengerName, item.passengerName)
        holder.setText(R.id.tvPassengerIdCard, CommonUtils.encryptCardNum(item.certNum))
        holder.setText(R.id.tvDirectionType, if (item.directionType == 1) "去程" else "返程")
        holder.setText(R.id.tvOrderTime, item.orderTime)
        holder.setGone(R.id.tvPassengerAuth, !item.riskIsEffective)
        holder.setImageResource(R.id.ivSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        holder.setGone(R.id.ivSelected, bizType == 3)
    }
}
