/*
 * Each row comes from one PassengerBean in a single chained bind, where the optional seat and
 * guardian fields hide their views instead of showing blank text.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.PassengerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The passengers picked for an order: name, adult or child, ID number masked, and a delete button. */
class SelectedPassengerAdapter2(layoutResId: Int = R.layout.travel_adapter_selected_passenger) : BaseQuickAdapter<PassengerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        // userType 2 shows 儿童 and any other value 成人; the seat line is gone while seatName is
        // empty, and the guardian line while guardian is null or empty, its text using orEmpty so
        // null never prints.
        holder.setText(R.id.tvPassengerName, item.userName)
            .setText(R.id.tvPassengerType, if (item.userType == 2) "儿童" else "成人")
            .setText(R.id.tvPassengerIdCard, CommonUtils.encryptCardNum(item.idCard))
            .setText(R.id.tvPassengerSeat, item.seatName)
            .setGone(R.id.tvPassengerSeat, item.seatName.isEmpty())
            .setGone(R.id.tvPassengerAuth, item.guardian.isNullOrEmpty())
            .setText(R.id.tvPassengerAuth, "监护人：${item.guardian.orEmpty()}")
    }
}
