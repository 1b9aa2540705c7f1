package cn.quadavan.module_login.ui

import android.app.Activity
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.router.navigate

object CoroutinesUtils {

    /**
     * Opens the login from the guide: the one-key login when the SDK found this device's number at
     * start, else the code login (with its back button).
     */
    fun recordClick(activity: Activity) {
        if (LoginCache.mmkv.decodeBool("can_one_key_login_status", false)) {
            activity.navigate("/module_login/one_key_login")
        } else {
            activity.navigate("/module_login/login", mapOf("formType" to 0))
        }
    }
}
