/*
 * Binds each supplier card and builds its certificate list by hand: convert clears the container,
 * then adds one blue text row per certificate. Each row's click reads itemClick only when tapped,
 * so a callback set through setItemClick also reaches rows made before it.
 */
package adapters

import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.SupplierBean
import cn.quadavan.module_api.bean.travel.SupplierCertificate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The bus suppliers: name, company, the phone to call, and a row for each certificate, which a tap opens. */
class GetScheduleOptionsCall(layoutResId: Int) : BaseQuickAdapter<SupplierBean, BaseViewHolder>(layoutResId) {
    private var itemClick: ((SupplierCertificate) -> Unit)? = null

    fun setItemClick(click: (SupplierCertificate) -> Unit) {
        itemClick = click
    }

    override fun convert(holder: BaseViewHolder, item: SupplierBean) {
        holder.setText(R.id.tvSupplierName, item.supplierName)
        holder.setText(R.id.tvSupplierCompanyName, item.supplierCompanyName)
        // Contact name and number are joined with a single space.
        holder.setText(R.id.tvTelName, "${item.telName} ${item.tel}")
        holder.getView<LinearLayout>(R.id.llCertificate).run {
            // Holders are recycled, so without clearing first a reused card would keep the
            // previous supplier's certificate rows.
            removeAllViews()
            item.certificates.forEach { certificate ->
                addView(TextView(context).apply {
                    text = certificate.title
                    setPadding(0, 12, 0, 12)
                    setTextColor(0xFF3C7CFC.toInt())
                    // An empty certificates list leaves the container empty; with no callback set,
                    // a tap does nothing.
                    setOnClickListener { itemClick?.invoke(certificate) }
                })
            }
        }
    }
}
