/*
 * Two bottom sheets share one passenger layout and PassengerSelectAdapter. In the first, tapping a
 * row closes the sheet and hands that passenger to onPicked. In SeatDialogHelper's sheet, each tap
 * toggles a row's isSelected flag, and the callback runs only when the confirm text is tapped.
 * Both build the dialog, set the inflated binding, fill the list and wire the listeners before
 * show, so nothing can be tapped before it is wired.
 */
package dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_travel.databinding.TravelDialogPassengerBinding
import orderadapter.PassengerSelectAdapter

/**
 * The order detail's passenger pickers, on the passenger dialog: one passenger to replace (type 1,
 * a tour, says visitor), or the seats to refund.
 */
fun showPassengerSelectDialog(type: Int, context: Context, passengers: List<OrderPassenger>, onPicked: (OrderPassenger) -> Unit) {
    val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
    val binding = TravelDialogPassengerBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.tvTitle.text = if (type == 1) "选择要更换的游客" else "选择要更换的乘车人"
    // The choice is made by tapping a row, so this sheet has no confirm button.
    binding.tvConfirm.visibility = View.GONE
    val adapter = PassengerSelectAdapter(type == 0).apply {
        setList(passengers)
        setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            // The passenger is read from the adapter's own list, so the index matches the row that
            // was shown and tapped.
            onPicked(data[position])
        }
    }
    binding.rvPassenger.layoutManager = LinearLayoutManager(context)
    binding.rvPassenger.adapter = adapter
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

object SeatDialogHelper {
    /** Picks the seats to refund: the picked ones and the rest go to the callback (at least one picked). */
    fun showSeatSelectDialog(
        context: Context, type: Int, orderBusinessType: String, passengers: List<OrderPassenger>,
        onConfirm: (List<OrderPassenger>, List<OrderPassenger>) -> Unit
    ) {
        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = TravelDialogPassengerBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = if (type == 1) "选择取消预订游客" else "选择退座座位"
        binding.tvConfirm.text = if (type == 1) "确认取消预订" else "确认退座"
        // The flags live on the caller's passenger objects, so this clears ticks left from an
        // earlier opening; without it, those passengers would come up already picked.
        passengers.forEach { it.isSelected = false }
        val adapter = PassengerSelectAdapter(type == 0).apply {
            setList(passengers)
            setOnItemClickListener { _, _, position ->
                data[position].isSelected = !data[position].isSelected
                notifyItemChanged(position)
            }
        }
        binding.rvPassenger.layoutManager = LinearLayoutManager(context)
        binding.rvPassenger.adapter = adapter
        binding.btnClose.setOnClickListener { dialog.dismiss() }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Splits the passed list by flag: with three passengers and one ticked, the callback
            // gets one picked and two left.
            val picked = passengers.filter { it.isSelected }
            // With nothing ticked, a toast is shown, the sheet stays open and no callback runs.
            if (picked.isEmpty()) {
                UiUtils.showToast(context, "请选择退座乘客")
                return@setOnClickListener
            }
            dialog.dismiss()
            onConfirm(picked, passengers.filter { !it.isSelected })
        }
        dialog.show()
    }
}
