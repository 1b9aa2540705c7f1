/*
 * Click listener that closes the given dialog, whatever view was clicked.
 */
package cn.quadavan.customer.intercity2.activity

import android.app.Dialog
import android.view.View

internal class DismissOnClickListener(private val dlg: Dialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dlg.dismiss()
        }

    }
