/*
 * Builds the company pay password dialogs from views made in code, each inside a dialog from
 * UiUtils.createDialog that is shown and then returned so the caller can dismiss it. The centred
 * form has a text field, a confirm button and 忘记密码, and reports through PayPasswordListener only
 * after it has closed itself. The keypad form sits at the bottom and keeps the running password in
 * a local variable. After every key press it sends the whole text to a callback, and it closes
 * once six digits are reached.
 */
package cn.quadavan.library_common.utils

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.library_common.widget.pay.KeyboardBean

/** What the company pay password dialog reports: the password entered, or "forgot password". */
interface PayPasswordListener {
    /**
     * Receives the field's text after the dialog has closed, and only when that text has at least
     * six characters.
     */
    fun onSuccess(password: String)
    /**
     * Runs after the dialog has closed, when 忘记密码 is tapped.
     */
    fun onForgetPwd()
}

/** The company pay password dialog: a six-digit password field, confirm and "忘记密码". */
object PasswordDialogUtils {
    fun show(context: Context, listener: PayPasswordListener): Dialog {
        // The dialog is 0.8 of the screen wide and centred.
        val dialog = UiUtils.createDialog(context, 0.8, gravity = Gravity.CENTER)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val title = TextView(context).apply { text = "请输入企业支付密码" }
        val input = EditText(context).apply {
            // The number class with the password variation brings up a digit keyboard and masks
            // what is typed.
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
                // A shorter entry, such as "12345", shows a toast and leaves the dialog open so
                // the user can go on typing.
                if (password.length < 6) {
                    UiUtils.toast(context, "请输入6位支付密码")
                    return@setOnClickListener
                }
                // The dialog closes before the listener hears the password.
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

    fun showInput(context: Context, listener: PayPasswordListener): Dialog = show(context, listener)

    /** The same dialog for callers that only take the password. */
    fun show(context: Context, callback: (String) -> Unit): Dialog = show(context, object : PayPasswordListener {
        override fun onSuccess(password: String) = callback(password)
        // Tapping 忘记密码 in this form only closes the dialog, because nothing is reported for it.
        override fun onForgetPwd() {}
    })

    /**
     * The six-digit keypad of the company pay password screens, at the bottom: [type] 0 asks for
     * the old password, any other value for the new one; [password] is what was typed before, and
     * [callback] hears the whole password after each key. It closes itself at six digits.
     */
    fun show(context: Context, type: Int, password: String, callback: (String) -> Unit): Dialog {
        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        layout.addView(TextView(context).apply {
            text = if (type == 0) "请输入原企业支付密码" else "请输入6位数字企业支付密码"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
        })
        val keys = listOf(KeyboardBean("1", ""), KeyboardBean("2", "ABC"), KeyboardBean("3", "DEF"),
            KeyboardBean("4", "GHI"), KeyboardBean("5", "JKL"), KeyboardBean("6", "MNO"),
            KeyboardBean("7", "PQRS"), KeyboardBean("8", "TUV"), KeyboardBean("9", "WXYZ"),
            KeyboardBean("", ""), KeyboardBean("0", ""), KeyboardBean("删除", ""))
        // Typing starts from the given text, so a caller that passes the earlier digits back
        // resumes where the user stopped.
        var typed = password
        val grid = GridLayout(context).apply { columnCount = 3 }
        // The twelve keys fill three columns in four rows, with the blank key at the bottom left
        // and 删除 at the bottom right.
        keys.forEach { key ->
            grid.addView(TextView(context).apply {
                text = key.key
                gravity = Gravity.CENTER
                setPadding(0, 32, 0, 32)
                // Weight 1 with width 0 splits the row into three equal columns.
                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply { width = 0 }
                setOnClickListener {
                    // 删除 drops the last digit, and on empty text it leaves the text empty. A digit
                    // is added only while fewer than six are typed, so "123" followed by 4 gives
                    // "1234". The blank key changes nothing.
                    typed = when {
                        key.key == "删除" -> typed.dropLast(1)
                        key.key.isNotEmpty() && typed.length < 6 -> typed + key.key
                        else -> typed
                    }
                    // The callback hears the text on every tap, including taps that changed
                    // nothing.
                    callback(typed)
                    // If the text passed in already had six digits, the first tap of any key
                    // reports it and closes the keypad.
                    if (typed.length == 6) dialog.dismiss()
                }
            })
        }
        layout.addView(grid)
        dialog.setContentView(layout)
        dialog.show()
        return dialog
    }
}
