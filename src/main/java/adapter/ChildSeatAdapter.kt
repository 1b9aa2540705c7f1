package adapter

import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The picked seats to choose the one a carried child shares ([type] 0) or the child seat (1): each seat's name, marked when chosen. */
class ChildSeatAdapter(private val type: Int = 0) :
    BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(R.layout.travel_adapter_set_child_seat) {

    override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
        val name = if (!(item.seatNewNo as String?).isNullOrEmpty()) item.seatNewNo else item.arrangeSeatVO.seatName
        holder.getView<TextView>(R.id.tvSeatName).run {
            text = name
            isSelected = if (type == 1) item.isChildSeat else item.isCarryChild
            setBackgroundResource(if (isSelected) R.drawable.travel_seat_selected else R.drawable.travel_seat_free)
        }
    }
}
