package cn.quadavan.library_common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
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
}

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
