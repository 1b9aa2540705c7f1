package searchadapter

import cn.quadavan.customer.R
import cn.quadavan.module_map.bean.MapSearchPlace
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The places of the home address search: name, address, and a mark on places not open. */
class AdRepository(layoutResId: Int) : BaseQuickAdapter<MapSearchPlace, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MapSearchPlace) {
        holder.setText(R.id.tvPlaceName, item.name)
            .setText(R.id.tvPlaceAddress, item.district + item.address)
            .setGone(R.id.tvNotOpen, item.isOpenSection)
    }
}
