/*
 * Opens the Baidu Maps app on a marker at a given location with a title. When that app is not
 * installed, it shows a dialog whose confirm button opens the app's download link and whose cancel
 * button only closes the dialog. The location is never shown in the missing-app case.
 */
package com.selsaza.p.dycom.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import cn.quadavan.customer.common.SystemHelper
import com.selsaza.p.dycom.R
import com.selsaza.p.dycom.util.DialogUtil

object MapHelper {
    fun openBaiDuMapApp(context: Activity?, latLng: String, title: String, hasMarker: Boolean = false) {
        // A null activity makes the call do nothing.
        if (context == null) return
        if (!SystemHelper.isInstallApp(context, "com.baidu.baidumap")) {
            val dlg: Dialog = DialogUtil.createDlg(context, R.layout.dy_dlg_bdmap_guide)
            val btnCancel = dlg.findViewById<TextView>(R.id.btnCancel)
            val tvConfirm = dlg.findViewById<TextView>(R.id.btnConfirm)
            btnCancel.setOnClickListener { dlg.dismiss() }
            tvConfirm.setOnClickListener {
                dlg.dismiss()
                SystemHelper.openUrl(context, "https://downpack.baidu.com/baidumap_AndroidPhone_1025526a.apk")
            }
            dlg.show()
            // Returning here means the map intent is sent only when the app is installed.
            return
        }
        val locAnotherWay = Intent()
        // latLng and title go into the query as given; hasMarker appends content=makeamarker, and
        // traffic is always on.
        locAnotherWay.data = Uri.parse(
            "baidumap://map/marker?location=$latLng&title=$title${if (hasMarker) "&content=makeamarker" else ""}&traffic=on"
        )
        locAnotherWay.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(locAnotherWay)
    }
}
