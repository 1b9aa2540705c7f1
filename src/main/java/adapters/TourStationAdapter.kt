/*
 * Binds each tour route row from a TourStation into a layout the caller chooses; that layout must
 * contain tvStartStation, tvEndStation and viewSelected.
 */
package adapters

import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.TourStation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The tour routes: start and end station, the chosen route marked. */
class TourStationAdapter(layoutResId: Int) : BaseQuickAdapter<TourStation, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TourStation) {
        // The item's selection sets two things: the marker's visibility and the start station's
        // colour (color_FF761A when selected, color_33 otherwise). The end station keeps its
        // layout colour.
        holder.setText(R.id.tvStartStation, item.startStationName)
            .setText(R.id.tvEndStation, item.endStationName)
            .setVisible(R.id.viewSelected, item.isSelected)
            .setTextColorRes(R.id.tvStartStation, if (item.isSelected) R.color.color_FF761A else R.color.color_33)
    }
}
