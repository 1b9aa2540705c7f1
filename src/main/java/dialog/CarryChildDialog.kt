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
 * The picked seats, to choose the one a carried child shares (as the bus seat screen's dialog):
 * confirm hands back the chosen seat (a toast while none is), cancel hands back null.
 */
object CarryChildDialog {
    fun show(totalChildCount: Int, context: Context, seats: List<ArrangeSectionSeat>, onPicked: (ArrangeSectionSeat?) -> Unit) {
        val list = seats.map { it.copy() }
        val dialog = UiUtils.createDialog(context, widthRatio = 1.0, gravity = Gravity.BOTTOM)
        val binding = TravelBusDialogCarryChildrenBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        val adapter = ChildSeatAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            list.forEachIndexed { i, seat -> seat.isCarryChild = i == position }
            adapter.notifyDataSetChanged()
        }
        adapter.setList(list)
        binding.childSeatList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.childSeatList.adapter = adapter
        binding.tipText.text = Html.fromHtml(SeatLayoutHelper.formatChildSeatTip(totalChildCount))
        binding.cancelText.setOnClickListener {
            dialog.dismiss()
            onPicked(null)
        }
        binding.confirmText.setOnClickListener {
            val picked = list.firstOrNull { it.isCarryChild }
            if (picked == null) {
                UiUtils.showToast(context, "请选择儿童座")
                return@setOnClickListener
            }
            dialog.dismiss()
            onPicked(picked)
        }
        dialog.show()
    }
}
