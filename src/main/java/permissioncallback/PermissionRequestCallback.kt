package permissioncallback

import android.content.Context
import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.library_common.utils.UiUtils

/**
 * A permission request's outcome: [onGranted] runs once it is granted; a refusal is told with a
 * toast ([type] 0 the phone, any other the location).
 */
class PermissionRequestCallback(private val context: Context, private val onGranted: () -> Unit, private val type: Int) : PermissionCallback {
    override fun onResult(isAllGranted: Boolean) {
        if (isAllGranted) onGranted()
        else UiUtils.showToast(context, if (type == 0) "未获得拨打电话权限" else "未获得定位权限")
    }
}
