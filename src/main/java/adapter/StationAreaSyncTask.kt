package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.map.CharterAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Saved charter addresses: place name and detail, with a delete button (R.id.ivDelete). */
class StationAreaSyncTask(layoutResId: Int) : BaseQuickAdapter<CharterAddressBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CharterAddressBean) {
        holder.setText(R.id.tvBusiness, item.address)
            .setText(R.id.tvAddress, item.districtName + item.detail)
    }
}
