package recycler

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.PassengerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The order's passengers to pick from for an address group: name, adult or child, ID number, picked mark. */
class PassengerSelectAdapter : BaseQuickAdapter<PassengerBean, BaseViewHolder>(R.layout.travel_adapter_address_select_passenger) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        holder.setText(R.id.tvPassengerName, item.userName)
            .setText(R.id.tvPassengerType, if (item.userType == 2) "儿童" else "成人")
            .setText(R.id.tvPassengerIDCode, CommonUtils.encryptCardNum(item.idCard))
            .setImageResource(R.id.ivSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
    }
}
