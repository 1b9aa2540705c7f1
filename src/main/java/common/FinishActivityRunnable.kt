package common

import android.widget.TextView

/**
 * The schedule lists' delayed step on a view ([index] names which): 1 gives the remark marquee
 * ([target], a TextView) the focus it scrolls with once the screen is laid out.
 */
class FinishActivityRunnable(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            1 -> (target as TextView).requestFocus()
        }
    }
}
