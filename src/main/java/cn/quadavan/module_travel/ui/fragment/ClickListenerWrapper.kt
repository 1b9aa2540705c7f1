package cn.quadavan.module_travel.ui.fragment

import android.app.Dialog
import android.view.View

/**
 * A close button: dismisses the dialog, or hides the view, it is given. [type] tells which screen
 * set it.
 */
class ClickListenerWrapper(private val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (target) {
            is Dialog -> target.dismiss()
            is View -> target.visibility = View.GONE
        }
    }
}
