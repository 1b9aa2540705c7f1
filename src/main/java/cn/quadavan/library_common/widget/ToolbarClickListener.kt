package cn.quadavan.library_common.widget

import android.app.Activity
import android.view.View

/**
 * Click listener of the [Toolbar] children: index 0 is the left button, 1 the right button, 2 the
 * title. The left button runs [Toolbar.leftListener], or closes the screen when the toolbar has
 * `back` set; the right button runs [Toolbar.rightListener].
 */
class ToolbarClickListener(private val toolbar: Toolbar, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val listener = toolbar.leftListener
                if (listener != null) {
                    listener.onClick(v)
                } else if (toolbar.back) {
                    (toolbar.context as? Activity)?.finish()
                }
            }
            1 -> toolbar.rightListener?.onClick(v)
        }
    }
}
