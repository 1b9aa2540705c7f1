package cn.quadavan.library_common.utils

import android.content.pm.ApplicationInfo
import android.os.Debug
import cn.quadavan.library_common.module.AppInstanceHolder
import java.io.File

/** The start's safety checks of the device the app runs on. */
object SecurityUtils {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
        "/su/bin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"
    )

    /** A rooted device (an su binary or the Superuser app present) or a hooking framework loaded. */
    val isRiskEnvironment: Boolean
        get() = suPaths.any { File(it).exists() } || isHooked()

    /** A debugger attached, or the app built debuggable. */
    val isDebugMode: Boolean
        get() {
            val app = AppInstanceHolder.instance
            val debuggable = app != null && (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            return Debug.isDebuggerConnected() || debuggable
        }

    private fun isHooked(): Boolean = try {
        Class.forName("de.robv.android.xposed.XposedBridge")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
