/*
 * Requests runtime permissions. requestPermission answers at once when every permission is already
 * granted or when the context is not a FragmentActivity. Otherwise it adds a headless
 * PermissionFragment, first showing an explanation dialog when isForce is set. The fragment asks
 * the system when it starts, passes the answer to the PermissionCallback once, then removes
 * itself. The lambda overload runs onGranted only when every permission is granted.
 */
package cn.quadavan.library_common.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Told whether every permission asked for was granted. */
fun interface PermissionCallback {
    fun onResult(isAllGranted: Boolean)
}

/**
 * Asks for [permissions] unless all are granted already. With [isForce] the user first sees why
 * ([title], [message]) and may decline; [positionName] names the request. [callback] hears the
 * outcome.
 */
fun requestPermission(
    context: Context,
    isForce: Boolean,
    title: String,
    message: String,
    positionName: String,
    permissions: Array<String>,
    callback: PermissionCallback
) {
    val showTips = isForce
    val desc = message
    val key = positionName
    // all() is true for an empty array, so asking for no permissions reports granted without any
    // prompt.
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        callback.onResult(true)
        return
    }
    // Only a FragmentActivity can host the request fragment; any other context, such as the
    // application, is reported as not granted.
    val activity = context as? FragmentActivity
    if (activity == null) {
        callback.onResult(false)
        return
    }
    // Each way out of the explanation dialog reports once: the cancel button and a back-press or
    // outside tap report false, and the confirm button hands off to the fragment.
    if (showTips) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(desc)
            .setNegativeButton("取消") { _, _ -> callback.onResult(false) }
            .setPositiveButton("去开启") { _, _ -> PermissionFragment.request(activity, key, permissions, callback) }
            .setOnCancelListener { callback.onResult(false) }
            .show()
    } else {
        PermissionFragment.request(activity, key, permissions, callback)
    }
}


/** As above, running [onGranted] only once every permission is granted. */
fun requestPermission(
    context: Context,
    isForce: Boolean,
    title: String,
    message: String,
    positionName: String,
    permissions: Array<String>,
    onGranted: () -> Unit
) = requestPermission(context, isForce, title, message, positionName, permissions, PermissionCallback { if (it) onGranted() })

/** Headless fragment that asks the system and hands the answer to the callback. */
class PermissionFragment : Fragment() {
    private var permissions: Array<String> = emptyArray()
    private var callback: PermissionCallback? = null
    private var requested = false

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the activity comes back to the foreground; the flag makes
        // sure the system prompt is shown only once.
        if (requested) return
        requested = true
        @Suppress("DEPRECATION")
        requestPermissions(permissions, 0x51)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, which the system returns when the request is interrupted, counts
        // as denied.
        callback?.onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        // Cleared so the caller hears at most one answer.
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        fun request(activity: FragmentActivity, key: String, permissions: Array<String>, callback: PermissionCallback) {
            val fragment = PermissionFragment()
            fragment.permissions = permissions
            fragment.callback = callback
            // Retaining the instance keeps permissions and callback through a configuration
            // change; a recreated fragment would come back with both at their defaults.
            @Suppress("DEPRECATION")
            fragment.retainInstance = true
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state.
            activity.supportFragmentManager.beginTransaction().add(fragment, "permission_$key").commitAllowingStateLoss()
        }
    }
}
