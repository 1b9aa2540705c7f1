package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.map.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Saved addresses: place name and address, with a delete button (R.id.ivDelete). */
class RecordAdapter(val type: Int = 0) : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.map_adapter_address) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tvBusiness, item.business)
            .setText(R.id.tvAddress, item.address)
    }
}
