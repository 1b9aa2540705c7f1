package cn.quadavan.module_login.ui

import android.app.Dialog
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link of the privacy dialog: opens the agreement of [type] (0 service agreement, 1 privacy policy). */
class AdvertisementRequest(
    private val dialog: Dialog,
    private val activity: LoginActivity,
    private val type: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.startToWeb(type)
    }

    override fun updateDrawState(ds: TextPaint) {
        activity.initUpdateDrawState(dialog.context, ds)
    }
}
