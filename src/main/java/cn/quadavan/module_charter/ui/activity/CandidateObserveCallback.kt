package cn.quadavan.module_charter.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.quadavan.library_common.utils.UiUtils

/** The "联系客服" link in the charter order's driver tips: calls customer service. */
class CandidateObserveCallback(private val activity: CharterOrderDetailActivity, private val type: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (type == 2) UiUtils.callPhone(activity, "0000-00000000")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
