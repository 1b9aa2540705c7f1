/*
 * Click listener that dismisses its dialog whenever any view it is set on is clicked.
 */
package cn.quadavan.customer.intercity2.activity

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
