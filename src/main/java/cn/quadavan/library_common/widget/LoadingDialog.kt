package cn.quadavan.library_common.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cn.quadavan.library_common.databinding.CommonLoadingViewBinding

/**
 * The loading dialog of the base screens: a transparent, non-cancelable dialog that shows the
 * library's loading view. [show] builds the dialog on first use and shows it while the activity
 * is alive.
 */
class LoadingDialog(private val activity: Activity) {
    var dialog: Dialog? = null
        private set

    fun show(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        val current = dialog ?: Dialog(activity).also {
            it.setContentView(CommonLoadingViewBinding.inflate(activity.layoutInflater).root)
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = it
        }
        if (!current.isShowing) current.show()
    }
}
