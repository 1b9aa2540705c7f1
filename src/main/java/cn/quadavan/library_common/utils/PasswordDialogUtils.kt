package cn.quadavan.library_common.utils

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText

/** Asks for the company pay password; the callback gets what was typed once confirmed. */
object PasswordDialogUtils {
    fun show(context: Context, callback: (String) -> Unit) {
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        AlertDialog.Builder(context)
            .setTitle("请输入企业支付密码")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> callback(input.text.toString()) }
            .show()
    }
}
