/*
 * Binds each city row with a wrapping row-direction flex list of its areas, built anew on every
 * bind so a recycled row never keeps another city's areas. Taps go to the one callback held in
 * itemClick, which is read at tap time, so a callback set after binding still applies.
 */
package travel

import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** The cities of a section pick: each city's name over its areas; a tap on an area picks it. */
class CitySectionAdapter(layoutResId: Int) : BaseQuickAdapter<CityBean, BaseViewHolder>(layoutResId) {
    /**
     * Null until setItemClick runs, and taps before then do nothing.
     */
    private var itemClick: ((AreaBean) -> Unit)? = null

    fun setItemClick(click: (AreaBean) -> Unit) {
        itemClick = click
    }

    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.setText(R.id.tvCityName, item.cityName)
        holder.getView<RecyclerView>(R.id.rvAreaStation).run {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = object : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.res_adapter_area_station, item.areas.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: AreaBean) {
                    holder.setText(R.id.tvStationName, item.areaName)
                }
            }.apply {
                // Here item is the city, and position indexes its areas in the order the nested
                // adapter was filled.
                setOnItemClickListener { _, _, position -> itemClick?.invoke(item.areas[position]) }
            }
        }
    }
}
