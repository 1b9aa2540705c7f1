/*
 * Requests runtime permissions through XXPermissions and runs the caller's action only when every
 * requested permission is granted. A partial grant or an ordinary denial shows a failure message,
 * while a permanent denial opens a warning dialog that offers to jump to the app's system settings
 * page.
 */
package cn.quadavan.customer.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import cn.pedant.SweetAlert.SweetAlertDialog

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import kotlin.jvm.JvmStatic

object PermissionHelper {
    private var storageFlag = false
    private var locationFlag = false
    private var callFlag = false

    /**
     * Confirming opens the app-details settings screen for this app's package so the user can
     * switch permissions on by hand; cancelling only dismisses the dialog.
     */
    private fun permissionDlg(activity: Activity, title: String) {
        val dlg =
            SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setConfirmText("开 启")
        dlg.setConfirmClickListener { sweetAlertDialog ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:" + activity.packageName)
            intent.data = uri
            activity.startActivity(intent)
            sweetAlertDialog.dismissWithAnimation()
        }
            .setCancelClickListener { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
            .show()
    }

    /**
     * noAskTips becomes the settings dialog's title.
     */
    @JvmStatic
    fun newCheckPermission(
        context: Context, permissions: Array<String>, noAskTips: String = "请开启相关权限以正常使用",
        action: () -> Unit,
    ) {
        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted, so
                    // action never runs on a partial grant.
                    if (all) {
                        action()
                    } else {
                        MyHelper.showMsg(context, "权限获取失败")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never marks a denial the system will no longer prompt for, so only the
                    // settings page can grant it.
                    if (never) {
                        permissionDlg(context as Activity, noAskTips)
                    } else {
                        MyHelper.showMsg(context, "权限获取失败")
                    }
                }
            })
    }
}
