package observer

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [onValue]; [type] tells the screen's observers apart. */
class LiveDataObserverWrapper<T>(private val type: Int, private val onValue: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onValue(value)
}
