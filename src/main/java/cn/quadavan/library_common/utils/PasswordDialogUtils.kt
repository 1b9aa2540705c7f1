package cn.quadavan.library_common.utils

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** What the company pay password dialog reports: the password entered, or "forgot password". */
interface PayPasswordListener {
    fun onSuccess(password: String)
    fun onForgetPwd()
}

/** The company pay password dialog: a six-digit password field, confirm and "忘记密码". */
object PasswordDialogUtils {
    fun show(context: Context, listener: PayPasswordListener): Dialog {
        val dialog = UiUtils.createDialog(context, 0.8, gravity = Gravity.CENTER)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val title = TextView(context).apply { text = "请输入企业支付密码" }
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        val forget = TextView(context).apply {
            text = "忘记密码"
            setOnClickListener {
                dialog.dismiss()
                listener.onForgetPwd()
            }
        }
        val confirm = TextView(context).apply {
            text = "确定"
            setOnClickListener {
                val password = input.text.toString()
                if (password.length < 6) {
                    UiUtils.toast(context, "请输入6位支付密码")
                    return@setOnClickListener
                }
                dialog.dismiss()
                listener.onSuccess(password)
            }
        }
        layout.addView(title)
        layout.addView(input)
        layout.addView(forget)
        layout.addView(confirm)
        dialog.setContentView(layout)
        dialog.show()
        return dialog
    }

    /** The same dialog for callers that only take the password. */
    fun show(context: Context, callback: (String) -> Unit): Dialog = show(context, object : PayPasswordListener {
        override fun onSuccess(password: String) = callback(password)
        override fun onForgetPwd() {}
    })
}
