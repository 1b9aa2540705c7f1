package adapter

import android.view.View
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The picked seats: each seat's name, with its price for [type] 1, marked as a child seat or as
 * carrying a child. Works with each picked-seat layout of the screens.
 */
class SelectedSeatAdapter(val type: Int = 0, layoutResId: Int = R.layout.travel_adapter_choice_seat) :
    BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
        val name = if (!(item.seatNewNo as String?).isNullOrEmpty()) item.seatNewNo else item.arrangeSeatVO.seatName
        holder.getViewOrNull<TextView>(R.id.tvSeatName)?.text = name
        holder.getViewOrNull<TextView>(R.id.tvSeatPrice)?.run {
            text = "￥${item.seatDiscountPrice.toInt()}"
            visibility = if (type == 1) View.VISIBLE else View.GONE
        }
        holder.getViewOrNull<View>(R.id.tvChildSeat)?.visibility = if (item.isChildSeat) View.VISIBLE else View.GONE
        intArrayOf(R.id.tvCarryChildSeat, R.id.tvCarryChild).forEach {
            holder.getViewOrNull<View>(it)?.visibility = if (item.isCarryChild) View.VISIBLE else View.GONE
        }
    }
}
