/*
 * Lists the seats in a bottom sheet with each seat's name and child price, and lets one be marked
 * as the child seat. The mark is held in the local picked, which each row compares by identity
 * when it binds; a tap changes it and redraws the list. Sure hands the mark to onPicked, while
 * close dismisses without calling it.
 */
package dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.databinding.TravelDialogChildSeatBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.quadavan.customer.R

/**
 * The child-seat pick of the seat screen: the picked seats that may be a child seat, the current
 * one marked; a tap marks a seat (again: none), sure hands the mark (or null) to [onPicked].
 */
object NavigateAddressAction {
    fun show(context: Context, current: ArrangeSectionSeat?, seats: List<ArrangeSectionSeat>, onPicked: (ArrangeSectionSeat?) -> Unit) {
        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = TravelDialogChildSeatBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // current is matched by arrangeSeatId, not by identity, so it may be a different object
        // from the entries in seats. With no match, nothing starts marked.
        var picked = seats.firstOrNull { it.arrangeSeatId == current?.arrangeSeatId }
        val adapter = object : BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(R.layout.travel_adapter_set_child_seat, seats.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
                // A null seatChildPrice shows 0; otherwise toInt gives a whole number.
                holder.setText(R.id.tvSeatName, "${item.arrangeSeatVO.seatName}（儿童价￥${item.seatChildPrice?.toInt() ?: 0}）")
                holder.setBackgroundResource(R.id.tvSeatName, if (item === picked) R.drawable.travel_seat_selected else R.drawable.travel_seat_free)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            picked = if (picked === seats[position]) null else seats[position]
            // Every row is redrawn, because both the old and the new marked rows change.
            adapter.notifyDataSetChanged()
        }
        binding.childSeatList.layoutManager = LinearLayoutManager(context)
        binding.childSeatList.adapter = adapter
        binding.closeImage.setOnClickListener { dialog.dismiss() }
        binding.sureText.setOnClickListener {
            dialog.dismiss()
            onPicked(picked)
        }
        dialog.show()
    }
}
