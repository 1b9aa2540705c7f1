/*
 * Binds each passenger row, taking its selected look from the item's isSelected flag, so a changed
 * flag shows only after the adapter rebinds the row.
 */
package common

import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.PassengerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The passengers who may sign a contract: name and mobile, the chosen one marked. */
class SignPassengerAdapter : BaseQuickAdapter<PassengerBean, BaseViewHolder>(R.layout.travel_bus_adapter_sign_passenger) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        holder.setText(R.id.tvPassengerName, item.userName)
        // hideMobile is shown when it is non-null and non-empty; null or empty falls back to
        // mobile.
        holder.setText(R.id.tvPassengerMobile, item.hideMobile?.takeIf { it.isNotEmpty() } ?: item.mobile)
        holder.getView<TextView>(R.id.tvPassengerName).isSelected = item.isSelected
        // The icon and the name's selected state both follow isSelected.
        holder.setImageResource(R.id.ivSelected, if (item.isSelected) R.drawable.travel_seat_selected else R.drawable.travel_seat_free)
    }
}
