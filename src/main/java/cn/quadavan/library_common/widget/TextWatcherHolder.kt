package cn.quadavan.library_common.widget

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher made of the callbacks that are set; unset ones do nothing. */
class TextWatcherHolder : TextWatcher {
    var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChanged: ((Editable?) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }
}

/** A TextWatcher of the callbacks set in init. */
fun registerTextWatcher(init: TextWatcherHolder.() -> Unit): TextWatcherHolder = TextWatcherHolder().apply(init)
