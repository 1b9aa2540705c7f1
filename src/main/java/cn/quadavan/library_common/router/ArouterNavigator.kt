package cn.quadavan.library_common.router

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.quadavan.library_common.widget.TextWatcherHolder
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/** Screen-to-screen helpers: route navigation with extras, text watchers, permission requests. */
object ArouterNavigator {

    /** Opens the route, each extra put under its name by its type. */
    fun navigate(context: Context, path: String, extras: Map<String, Any?>) {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (key, value) ->
            when (value) {
                is Int -> postcard.withInt(key, value)
                is Long -> postcard.withLong(key, value)
                is Boolean -> postcard.withBoolean(key, value)
                is Double -> postcard.withDouble(key, value)
                is Float -> postcard.withFloat(key, value)
                is String -> postcard.withString(key, value)
                is Serializable -> postcard.withSerializable(key, value)
                null -> {}
                else -> postcard.withObject(key, value)
            }
        }
        postcard.navigation(context)
    }

    fun registerTextWatcher(init: TextWatcherHolder.() -> Unit): TextWatcherHolder =
        cn.quadavan.library_common.widget.registerTextWatcher(init)

    /** Runs onGranted once every permission is held (see [rxPermissionRequest]). */
    fun requestPermission(
        activity: FragmentActivity,
        isForce: Boolean,
        title: String,
        message: String,
        positionName: String,
        permissions: Array<String>,
        onGranted: () -> Unit
    ) {
        activity.rxPermissionRequest(isForce, title, message, positionName, permissions) { granted -> if (granted) onGranted() }
    }

    /** As requestPermission; onResult gets whether all were granted (false on any refusal). */
    internal fun request(
        activity: FragmentActivity,
        title: String,
        message: String,
        permissions: Array<String>,
        onResult: (Boolean) -> Unit
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onResult(true)
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消") { _, _ -> onResult(false) }
            .setPositiveButton("去授权") { _, _ ->
                val request = PermissionRequestFragment()
                request.arguments = Bundle().apply { putStringArray("permissions", permissions) }
                request.onResult = onResult
                activity.supportFragmentManager.beginTransaction().add(request, "permission_request").commitNow()
            }
            .show()
    }

    /** Asks for the permissions when added; removes itself on the answer. */
    class PermissionRequestFragment : Fragment() {
        var onResult: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(requireArguments().getStringArray("permissions")!!, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}

/**
 * Runs onResult(true) when every permission is held; otherwise explains why (title and message),
 * asks, and passes whether all were granted. isForce and positionName are kept by the callers'
 * signature.
 */
fun FragmentActivity.rxPermissionRequest(
    isForce: Boolean,
    title: String,
    message: String,
    positionName: String,
    permissions: Array<String>,
    onResult: (Boolean) -> Unit
) = ArouterNavigator.request(this, title, message, permissions, onResult)
