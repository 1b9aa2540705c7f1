package cn.quadavan.library_common.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of [XEditText]: mode 1 drops emoji and other symbols outside the basic plane
 * (surrogate pairs) from typed or pasted text, mode 0 drops whitespace (number and phone inputs).
 */
class XEditTextFilter(private val mode: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val c = source[i]
            val drop = if (mode == 1) Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL.toInt()
            else Character.isWhitespace(c)
            if (drop) changed = true else kept.append(c)
        }
        return if (changed) kept.toString() else null
    }
}
