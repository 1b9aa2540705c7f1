package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The booking screens' boarding and alighting addresses, one row per passenger group: who rides
 * ("乘车人", or "游客" in [type] 1; hidden while the group has nobody yet), each address with its
 * pick-up fee, and the reminder mark where the addresses carry ride reminders.
 */
class PassengerAddressAdapter2(val type: Int, data: MutableList<MultiplePassengerAddress>) :
    BaseQuickAdapter<MultiplePassengerAddress, BaseViewHolder>(R.layout.travel_adapter_passenger_address, data) {

    override fun convert(holder: BaseViewHolder, item: MultiplePassengerAddress) {
        val names = item.getPassengerList().joinToString("、") { it.userName }
        holder.setText(R.id.tvPassengerName, (if (type == 1) "游客：" else "乘车人：") + names)
            .setGone(R.id.tvPassengerName, names.isEmpty())
            .setText(R.id.tvStartAddress, text(item.startAddressCost, "请选择上车地址"))
            .setText(R.id.tvEndAddress, text(item.endAddressCost, "请选择下车地址"))
            .setGone(R.id.ivAddressTips, item.startAddressCost.reminderList.isEmpty() && item.endAddressCost.reminderList.isEmpty())
    }

    private fun text(cost: AddressCost, hint: String): String {
        val address = cost.address ?: return hint
        val name = address.business.ifEmpty { address.address }
        val fee = cost.orderCostItem?.itemAmount?.toIntOrNull() ?: 0
        return if (fee > 0) "$name（接送费￥${fee / 100.0}）" else name
    }
}
