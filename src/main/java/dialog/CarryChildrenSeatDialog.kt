package dialog

import adapter.ChildSeatAdapter
import android.content.Context
import android.text.Html
import android.view.Gravity
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.databinding.TravelBusDialogCarryChildrenBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import seat.SeatLayoutHelper

/**
 * The picked seats a child rides along with (on a lap, no seat of its own), at most
 * [totalChildCount] of them: a tap marks or unmarks a seat, cancel clears the marks; either button
 * closes the sheet and calls [onClose].
 */
fun showCarryChildrenSeatDialog(totalChildCount: Int, context: Context, seats: List<ArrangeSectionSeat>, onClose: () -> Unit) {
    val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
    val binding = TravelBusDialogCarryChildrenBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    val adapter = ChildSeatAdapter()
    adapter.setList(seats)
    adapter.setOnItemClickListener { _, _, position ->
        val seat = seats[position]
        if (!seat.isCarryChild && seats.count { it.isCarryChild } >= totalChildCount) {
            UiUtils.showToast(context, "本班次最多可携带${totalChildCount}名儿童")
            return@setOnItemClickListener
        }
        seat.isCarryChild = !seat.isCarryChild
        adapter.notifyItemChanged(position)
    }
    binding.childSeatList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
    binding.childSeatList.adapter = adapter
    binding.tipText.text = Html.fromHtml(SeatLayoutHelper.formatChildSeatTip(totalChildCount))
    binding.cancelText.setOnClickListener {
        seats.forEach { it.isCarryChild = false }
        dialog.dismiss()
        onClose()
    }
    binding.confirmText.setOnClickListener {
        dialog.dismiss()
        onClose()
    }
    dialog.show()
}
