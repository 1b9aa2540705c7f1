package cn.quadavan.module_login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The links of the login screen's agreement line: 0 the "我已阅读并同意" prefix, which ticks or
 * unticks the agreement box; 1 the service agreement; 2 the privacy policy.
 */
class StationAreaSyncTask(private val activity: LoginActivity, private val type: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (type) {
            0 -> activity.mVB.cbAgree.isChecked = !activity.mVB.cbAgree.isChecked
            else -> activity.startToWeb(type - 1)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        activity.initUpdateDrawState(ds)
    }
}
