package widget

import android.app.Dialog
import android.view.View

/** Closes the dialog (its close button, 10, and its cancel button, 11). */
class DialogClickListener(private val dialog: Dialog, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
