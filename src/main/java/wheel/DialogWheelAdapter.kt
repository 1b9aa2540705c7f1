package wheel

import android.content.Context
import cn.quadavan.library_common.widget.wheel.AbstractWheelTextAdapter
import cn.quadavan.module_api.bean.home.MoneyInfo
import dialog.WheelPickerDialog

/** The rows of a wheel picker's items: [type] 6 numbers of invoices ("2张"), 7 fee types by name. */
class DialogWheelAdapter(private val dialog: WheelPickerDialog<*>, context: Context, private val type: Int) :
    AbstractWheelTextAdapter(context) {
    override fun getItemsCount(): Int = dialog.items.size

    override fun getItemText(index: Int): CharSequence? = when (val item = dialog.items[index]) {
        is MoneyInfo -> item.invoiceClassName
        is Int -> if (type == 6) "${item}张" else item.toString()
        else -> item.toString()
    }
}
