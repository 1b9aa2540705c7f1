package cn.quadavan.library_common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.quadavan.library_common.widget.TextWatcherHolder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Opens the screen of a route with the given extras: each value goes in under its key with its own
 * type (int, long, boolean, string, parcelable, serializable, or as JSON for any other object).
 */
object ArouterNavigator {

    fun build(path: String, params: Map<String, Any?>? = null): Postcard {
        val postcard = ARouter.getInstance().build(path)
        params?.forEach { (key, value) ->
            when (value) {
                null -> {}
                is Int -> postcard.withInt(key, value)
                is Long -> postcard.withLong(key, value)
                is Boolean -> postcard.withBoolean(key, value)
                is Double -> postcard.withDouble(key, value)
                is Float -> postcard.withFloat(key, value)
                is String -> postcard.withString(key, value)
                is Parcelable -> postcard.withParcelable(key, value)
                is Serializable -> postcard.withSerializable(key, value)
                else -> postcard.withObject(key, value)
            }
        }
        return postcard
    }

    /**
     * [clearTop] brings an open instance of the screen to the top, [isClear] starts it in a fresh
     * task, [isFinish] closes the calling activity afterwards.
     */
    fun navigate(
        context: Context,
        path: String,
        params: Map<String, Any?>? = null,
        clearTop: Boolean = false,
        isFinish: Boolean = false,
        isClear: Boolean = false
    ) {
        val postcard = build(path, params)
        if (clearTop) postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (isClear) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigation(context)
        if (isFinish && context is Activity) context.finish()
    }

    fun navigation(context: Context, path: String, params: Map<String, Any?>? = null, callback: NavigationCallback? = null) {
        build(path, params).navigation(context, callback)
    }

    fun navigateTo(context: Context, path: String, params: Map<String, Any?>? = null) = navigate(context, path, params)

    fun navigateForResult(activity: Activity, path: String, params: Map<String, Any?>? = null, requestCode: Int) {
        build(path, params).navigation(activity, requestCode)
    }

    /** A fragment gets the result itself, so the intent is built here and started by the fragment. */
    fun navigateForResult(fragment: Fragment, path: String, params: Map<String, Any?>? = null, requestCode: Int) {
        val postcard = build(path, params)
        LogisticsCenter.completion(postcard)
        val intent = Intent(fragment.requireContext(), postcard.destination).putExtras(postcard.extras)
        fragment.startActivityForResult(intent, requestCode)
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

fun Context.navigate(path: String, params: Map<String, Any?>? = null, isFinish: Boolean = false, clearTop: Boolean = false) =
    ArouterNavigator.navigate(this, path, params, clearTop = clearTop, isFinish = isFinish)

fun Fragment.navigate(path: String, params: Map<String, Any?>? = null) =
    ArouterNavigator.navigate(requireContext(), path, params)

fun Context.navigateTo(path: String, params: Map<String, Any?>? = null) = ArouterNavigator.navigate(this, path, params)

fun Fragment.navigateTo(path: String, params: Map<String, Any?>? = null) = navigate(path, params)

fun Context.navigation(path: String, params: Map<String, Any?>? = null) = ArouterNavigator.navigate(this, path, params)

fun Context.navigationByArouter(path: String, params: Map<String, Any?>? = null) = ArouterNavigator.navigate(this, path, params)

fun Fragment.navigationByArouter(path: String, params: Map<String, Any?>? = null) = navigate(path, params)

fun Activity.navigateForResult(path: String, params: Map<String, Any?>? = null, requestCode: Int) =
    ArouterNavigator.navigateForResult(this, path, params, requestCode)

fun Fragment.navigateForResult(path: String, params: Map<String, Any?>? = null, requestCode: Int) =
    ArouterNavigator.navigateForResult(this, path, params, requestCode)
