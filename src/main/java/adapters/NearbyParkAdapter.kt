package adapters

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The parks near a point: each park's name and how far it is. */
class NearbyParkAdapter(layoutResId: Int) : BaseQuickAdapter<NearbyParkBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NearbyParkBean) {
        holder.setText(R.id.tvParkName, item.parkName + "集散点")
        holder.setText(R.id.tvDistance, item.distance)
    }
}
