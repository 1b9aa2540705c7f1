package adapter

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.module_travel.bean.TravelIndicator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The steps of a picker shown as pages (passengers, seats, address): each step's icon, marked while
 * its page shows (isSelected), with a tick once the step is confirmed (isChecked).
 */
class IndicatorAdapter(layoutResId: Int) : BaseQuickAdapter<TravelIndicator, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TravelIndicator) {
        holder.getView<ImageView>(R.id.ivIndicator).run {
            setImageResource(item.image)
            isSelected = item.isSelected
            setBackgroundResource(if (item.isSelected) R.drawable.travel_seat_selected else R.drawable.travel_seat_free)
        }
        holder.setGone(R.id.ivIndicatorChecked, !item.isChecked)
    }
}
