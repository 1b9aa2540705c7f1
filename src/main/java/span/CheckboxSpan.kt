package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

/** The "我已阅读并同意" part of a consent text: a tap flips the consent and hands it to [onChange]. */
class CheckboxSpan(private val checked: Ref.BooleanRef, private val onChange: (Boolean) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        checked.element = !checked.element
        onChange(checked.element)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
