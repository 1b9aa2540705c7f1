package cn.quadavan.library_common.ext

import android.text.Editable
import android.text.TextWatcher

/** The callbacks of a TextWatcher built by [registerTextWatcher]; each may be left out. */
class TextWatcherBuilder {
    var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChanged: ((Editable?) -> Unit)? = null
}

/** A TextWatcher from the callbacks set in [init]. */
fun registerTextWatcher(init: TextWatcherBuilder.() -> Unit): TextWatcher {
    val builder = TextWatcherBuilder().apply(init)
    return object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            builder.beforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            builder.onTextChanged?.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            builder.afterTextChanged?.invoke(s)
        }
    }
}
