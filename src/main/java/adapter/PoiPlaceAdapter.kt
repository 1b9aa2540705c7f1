package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_map.bean.MapChildPlace
import cn.quadavan.module_map.bean.MapSearchPlace
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Places found by a search: name, then district and address. */
class PoiPlaceAdapter : BaseQuickAdapter<MapSearchPlace, BaseViewHolder>(R.layout.map_adapter_poi_place) {
    /** Called with a place and the one of its child places that was picked. */
    var itemClick: ((MapSearchPlace, MapChildPlace) -> Unit)? = null

    fun setChildItemClick(click: (MapSearchPlace, MapChildPlace) -> Unit) {
        itemClick = click
    }

    override fun convert(holder: BaseViewHolder, item: MapSearchPlace) {
        holder.setText(R.id.tvPlaceName, item.name)
            .setText(R.id.tvPlaceAddress, item.district + item.address)
    }
}
