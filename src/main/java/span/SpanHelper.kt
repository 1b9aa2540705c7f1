package span

import android.text.Spannable

/** Marks part of a text: [span] covers it from [start] up to [endTrim] characters before its end, with the span [flags]. */
object SpanHelper {
    fun setSpan(text: Spannable, start: Int, span: Any, endTrim: Int, flags: Int) {
        if (text.length - endTrim > start) text.setSpan(span, start, text.length - endTrim, flags)
    }
}
