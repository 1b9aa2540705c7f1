package dialog

import android.view.View
import cn.quadavan.module_home.databinding.HomeDialogChooseInvoiceNumBinding

/**
 * The sure button of a wheel picker ([type] 14 the number of invoices, 15 the fee type): closes the
 * picker and hands on the item its wheel stands on.
 */
class LineChoiceClickListener<T>(
    val type: Int,
    private val dialog: WheelPickerDialog<T>,
    private val binding: HomeDialogChooseInvoiceNumBinding,
    private val onChosen: (T) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.items.isEmpty()) return
        val item = dialog.items[binding.wheelView.currentItem]
        dialog.dismiss()
        onChosen(item)
    }
}
