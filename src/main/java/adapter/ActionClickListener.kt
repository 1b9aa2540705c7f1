package adapter

import android.view.View
import cn.quadavan.module_api.bean.order.DriverFeedbackQuestion
import feedback.DriverFeedbackDialog

/** A dialog's action buttons: 6, the driver feedback's submit, hands the answers to the callback. */
class ActionClickListener(
    private val type: Int,
    private val callback: (List<DriverFeedbackQuestion>) -> Unit,
    private val dialog: DriverFeedbackDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 6) dialog.submit(callback)
    }
}
