package selfpoint

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.map.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The points a passenger can go to by themselves: name, address and the time the bus passes
 * (boarding for formType 1, alighting otherwise).
 */
class SelfPointAdapter(layoutResId: Int) : BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutResId) {
    var formType: Int = 1

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tvSelfPointName, item.business)
            .setText(R.id.tvSelfPointAddress, item.address)
            .setText(R.id.tvSelfPointTime, (if (formType == 1) "上车时间 " else "下车时间 ") + item.selfTime)
    }
}
