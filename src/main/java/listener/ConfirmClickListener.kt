package listener

import android.app.Dialog
import android.content.Context
import android.view.View
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.order.OrderPassenger

/**
 * The confirm button of the change-ticket passenger dialog: hands the picked passengers and the
 * rest on, or asks to pick one.
 */
class ConfirmClickListener(
    private val passengers: List<OrderPassenger>,
    private val context: Context,
    private val isChange: Boolean,
    private val orderBusinessType: String,
    private val onConfirm: (MutableList<OrderPassenger>, MutableList<OrderPassenger>) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picked = passengers.filter { it.isSelected }.toMutableList()
        if (picked.isEmpty()) {
            UiUtils.showToast(context, if (isChange) "请选择变更预订的游客" else "请选择改签的座位")
            return
        }
        dialog.dismiss()
        onConfirm(picked, passengers.filter { !it.isSelected }.toMutableList())
    }
}
