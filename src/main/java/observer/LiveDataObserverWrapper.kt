package observer

import androidx.lifecycle.Observer

/** An Observer that hands each value to a function (the detail screens' answers, [type] 2). */
class LiveDataObserverWrapper<T>(private val type: Int, private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
