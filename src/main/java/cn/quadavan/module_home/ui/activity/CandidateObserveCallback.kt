package cn.quadavan.module_home.ui.activity

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link in an agreement text: opens the agreement of the given type in the screen's own way. */
class CandidateObserveCallback(private val activity: Activity, private val type: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (activity is WelcomeActivity) activity.startToWeb(type)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (activity is WelcomeActivity) activity.initUpdateDrawState(ds) else super.updateDrawState(ds)
    }
}
