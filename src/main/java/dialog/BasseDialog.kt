package dialog

import android.app.Dialog
import android.content.Context
import cn.quadavan.library_common.utils.UiUtils

/** The order detail's small dialogs: the company pay password not set, and keeping a child seat. */
object BasseDialog {
    /** Asks to set the company pay password first (1: set it now). */
    fun paymentPasswordNotSetDialog(context: Context, callback: (Int) -> Unit): Dialog =
        UiUtils.showSetPayPasswordDialog(context, callback)

    /** Asks whether the order keeps its child seat: 0 the cancel button (go on), 1 keep it. */
    fun carryChildrenDialog(context: Context, content: String, cancelText: String, sureText: String, callback: (Int) -> Unit): Dialog =
        UiUtils.showConfirmDialog(context, content = content, cancelText = cancelText, confirmText = sureText, callback = callback)
}
