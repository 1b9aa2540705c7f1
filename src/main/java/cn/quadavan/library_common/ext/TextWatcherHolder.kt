/*
 * Adapts Kotlin lambdas to Android's TextWatcher. registerTextWatcher creates a holder and runs
 * the caller's block to set any of the three nullable actions. Each overridden callback forwards
 * to its action and does nothing when that action is unset. listener, textWatcher and watcher all
 * use the afterTextChanged slot, so setting any one of them replaces the others.
 */
package cn.quadavan.library_common.ext

import android.text.Editable
import android.text.TextWatcher

/** The actions a text watcher runs, set in [registerTextWatcher]'s block. */
class TextWatcherHolder : TextWatcher {
    var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChanged: ((Editable?) -> Unit)? = null

    /** The same action as [afterTextChanged]. */
    var listener: ((Editable?) -> Unit)?
        get() = afterTextChanged
        set(value) { afterTextChanged = value }

    /** The same action as [afterTextChanged]. */
    var textWatcher: ((Editable?) -> Unit)?
        get() = afterTextChanged
        set(value) { afterTextChanged = value }

    /** The same action as [afterTextChanged]. */
    var watcher: ((Editable?) -> Unit)?
        get() = afterTextChanged
        set(value) { afterTextChanged = value }

    /**
     * Lets the block set the action in call form, as onTextChanged { s, start, before, count ->
     * ... }, instead of assigning the property.
     */
    fun onTextChanged(block: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChanged = block
    }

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

/**
 * Nothing here attaches the holder to a view; it acts only once it is added as a text watcher.
 */
fun registerTextWatcher(block: TextWatcherHolder.() -> Unit): TextWatcherHolder = TextWatcherHolder().apply(block)
