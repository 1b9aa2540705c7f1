package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The passengers' address groups: who rides ("乘车人", or "游客" in [type] 1), where they board and
 * where they alight, the transfer mark where a side is a transfer fence, and a delete button.
 */
class PassengerAddressAdapter(val type: Int) :
    BaseQuickAdapter<MultiplePassengerAddress, BaseViewHolder>(R.layout.travel_adapter_multiple_passenger_address) {

    override fun convert(holder: BaseViewHolder, item: MultiplePassengerAddress) {
        val names = item.getPassengerList().joinToString("、") { it.userName }
        holder.setText(R.id.tvPassengerName, names)
            .setText(R.id.tvSelectPassenger, if (names.isEmpty()) (if (type == 1) "选择游客" else "选择乘车人") else "修改")
            .setText(R.id.tvStartAddress, text(item.startAddressCost.address, "请选择上车地址"))
            .setText(R.id.tvEndAddress, text(item.endAddressCost.address, "请选择下车地址"))
            .setGone(R.id.llTransferLabel, item.startAddressCost.transferIntro == null && item.endAddressCost.transferIntro == null)
            .setGone(R.id.ivDeleteItem, holder.bindingAdapterPosition - headerLayoutCount == 0)
    }

    private fun text(address: AddressBean?, hint: String): String =
        if (address == null || address.business.isEmpty()) hint else address.city + address.district + address.business
}
