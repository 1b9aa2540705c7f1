package dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import adapter.ChildSeatAdapter
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.databinding.TravelBusDialogCarryChildrenBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import seat.SeatLayoutHelper

/**
 * The bus's carry-a-child pick: the picked seats, the one a child rides with marked; a tap marks a
 * seat (again: none). Sure hands the marked seat to [onPicked] (refused while none is marked),
 * cancel hands null (no child carried).
 */
object CarryChildDialog {
    fun show(totalChildCount: Int, context: Context, seats: List<ArrangeSectionSeat>, onPicked: (ArrangeSectionSeat?) -> Unit) {
        val dialog = UiUtils.createDialog(context, widthRatio = 1.0, gravity = Gravity.BOTTOM)
        val binding = TravelBusDialogCarryChildrenBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // the seats are marked as picked; the caller sets the marks again from what is handed back
        val adapter = ChildSeatAdapter().apply { setList(seats) }
        adapter.setOnItemClickListener { _, _, position ->
            seats.forEachIndexed { i, seat -> seat.isCarryChild = i == position && !seat.isCarryChild }
            adapter.notifyDataSetChanged()
        }
        binding.childSeatList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.childSeatList.adapter = adapter
        binding.tipText.text = Html.fromHtml(SeatLayoutHelper.formatChildSeatTip(totalChildCount))
        binding.cancelText.setOnClickListener {
            dialog.dismiss()
            onPicked(null)
        }
        binding.confirmText.setOnClickListener {
            val marked = seats.indexOfFirst { it.isCarryChild }
            if (marked < 0) {
                UiUtils.toast(context, "请选择儿童座")
                return@setOnClickListener
            }
            dialog.dismiss()
            onPicked(seats[marked])
        }
        dialog.show()
    }
}
