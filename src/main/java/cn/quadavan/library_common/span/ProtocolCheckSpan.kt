package cn.quadavan.library_common.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The "I have read and agree" words before an agreement link: a tap flips the shared checked state
 * and hands it to the callback (which ticks or clears the box), drawn as plain text.
 */
class ProtocolCheckSpan(private val checked: Ref.BooleanRef, private val callback: (Boolean) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        checked.element = !checked.element
        callback(checked.element)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
