package callback

import androidx.lifecycle.Observer
import cn.quadavan.module_express.ui.activity.order.SupplementDetailActivity

/** The screens' answers to a payment result on the event bus, one per index; host is the screen. */
class ActivityCallback(private val host: Any, private val index: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (index) {
            // A paid supplement order loads again.
            0 -> if (value) (host as SupplementDetailActivity).initData()
        }
    }
}
