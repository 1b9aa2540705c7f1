package listener

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.express.ExpressScheduling

/**
 * The driver's number at the end of a parcel order's driver line: a tap calls the pick-up (type 0),
 * line (1) or delivery (2) driver.
 */
class CarpoolRecordListener(private val context: Context, private val scheduling: ExpressScheduling, private val type: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val driver = when (type) {
            0 -> scheduling.pickInfo
            1 -> scheduling.mainInfo
            else -> scheduling.sendInfo
        }
        driver?.driverPhone?.let { UiUtils.callPhone(context, it) }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
