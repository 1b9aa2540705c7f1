package listener

import android.app.Dialog
import android.content.Context
import android.view.View
import cn.quadavan.library_common.utils.ScheduleNavigator

/**
 * The confirm button of the unpaid-order notice: closes it; for a taxi order ("立即支付") it opens
 * the taxi service (the WeChat mini program, tab type 3), where the order is paid.
 */
class MemberBlackConfirmListener(
    private val busType: String,
    private val context: Context,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (busType == "TAXI") {
            ScheduleNavigator.navigate(3, context)
        }
    }
}
