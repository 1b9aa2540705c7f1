package cn.quadavan.library_common.router

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import cn.quadavan.library_common.bean.AppVersionBean
import cn.quadavan.library_common.cache.VersionCache
import cn.quadavan.library_common.databinding.CommonDialogUpdateAppBinding
import cn.quadavan.library_common.ext.TextWatcherHolder
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.permission.PermissionCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable
import java.security.MessageDigest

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

    fun registerTextWatcher(block: TextWatcherHolder.() -> Unit): TextWatcherHolder =
        cn.quadavan.library_common.ext.registerTextWatcher(block)

    fun dp2px(dp: Float): Int = cn.quadavan.library_common.ext.dp2px(dp)

    fun screenWidth(): Int = cn.quadavan.library_common.ext.screenWidth()

    fun getScreenWidth(): Int = screenWidth()

    fun screenHeight(): Int = cn.quadavan.library_common.ext.screenHeight()

    fun getScreenHeight(): Int = screenHeight()

    /** Puts the text on the clipboard. */
    fun copyText(context: Context, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** The pay password as sent to the server: the hex MD5 digest of its UTF-8 bytes. */
    fun encryptPassword(password: String?): String? {
        if (password == null) return null
        val digest = MessageDigest.getInstance("MD5").digest(password.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun encrypt(password: String?): String? = encryptPassword(password)

    fun encryptPwd(password: String?): String? = encryptPassword(password)

    fun hash(password: String?): String? = encryptPassword(password)

    fun generatePwd(password: String?): String? = encryptPassword(password)

    fun md5(password: String?): String? = encryptPassword(password)

    fun dp(dp: Float): Int = dp2px(dp)

    fun dpToPx(dp: Float): Int = dp2px(dp)

    fun requestPermission(
        context: Context, isForce: Boolean, title: String, message: String, positionName: String,
        permissions: Array<String>, callback: PermissionCallback
    ) = cn.quadavan.library_common.permission.requestPermission(context, isForce, title, message, positionName, permissions, callback)

    fun requestPermission(
        context: Context, isForce: Boolean, title: String, message: String, positionName: String,
        permissions: Array<String>, onGranted: () -> Unit
    ) = cn.quadavan.library_common.permission.requestPermission(context, isForce, title, message, positionName, permissions, onGranted)

    /**
     * Offers the new version: the sure button opens its download link, the cancel button (absent
     * for a forced update) remembers the version so it is not offered again.
     */
    fun showUpdateDialog(context: Context, version: AppVersionBean) {
        val dialog = createDialog(context, 0.8)
        val binding = CommonDialogUpdateAppBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(!version.updateVersionStatus)
        binding.tvUpdateTitle.text = "发现新版本 V${version.appVersionName}"
        binding.tvUpdateContent.text = version.comment
        binding.mProgress.visibility = View.GONE
        binding.tvUpdateCancel.visibility = if (version.updateVersionStatus) View.GONE else View.VISIBLE
        binding.tvUpdateCancel.setOnClickListener {
            VersionCache.mmkv.encode("update_version", version.appVersionName)
            dialog.dismiss()
        }
        binding.tvUpdateSure.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            if (!version.updateVersionStatus) dialog.dismiss()
        }
        dialog.show()
    }

    /** A fragment gets the result itself, so the intent is built here and started by the fragment. */
    fun navigateForResult(fragment: Fragment, path: String, params: Map<String, Any?>? = null, requestCode: Int) {
        val postcard = build(path, params)
        LogisticsCenter.completion(postcard)
        val intent = Intent(fragment.requireContext(), postcard.destination).putExtras(postcard.extras)
        fragment.startActivityForResult(intent, requestCode)
    }

    /** The too-late-to-pick-up notice; see [cn.quadavan.module_map.dialog.showDepartureTipDialog]. */
    fun showDepartureTipDialog(context: Context, hasPark: Boolean, callback: (Int) -> Unit) =
        cn.quadavan.module_map.dialog.showDepartureTipDialog(context, hasPark, callback)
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

/** The permission request (see requestPermission) with its outcome as a Boolean. */
fun FragmentActivity.rxPermissionRequest(
    isForce: Boolean,
    title: String,
    message: String,
    positionName: String,
    permissions: Array<String>,
    onResult: (Boolean) -> Unit
) = cn.quadavan.library_common.permission.requestPermission(this, isForce, title, message, positionName, permissions, PermissionCallback { onResult(it) })
