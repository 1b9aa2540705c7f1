package span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.quadavan.library_common.router.ArouterNavigator

/** A tappable agreement title in a consent text: opens the agreement page of [formType]. */
class AgreementSpan(private val context: Context, private val formType: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        ArouterNavigator.navigate(context, "/module_web/agreement", mapOf("formType" to formType))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
