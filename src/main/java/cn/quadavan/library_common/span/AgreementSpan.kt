package cn.quadavan.library_common.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.quadavan.library_common.router.navigate

/**
 * A link in a text that opens the agreement screen with the given agreement type (its formType),
 * drawn in the text's link colour without an underline.
 */
class AgreementSpan(private val context: Context, private val formType: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        context.navigate("/module_web/agreement", mapOf("formType" to formType))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
