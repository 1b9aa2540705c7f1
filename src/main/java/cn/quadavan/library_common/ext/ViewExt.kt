package cn.quadavan.library_common.ext

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_res.databinding.ResDialogCustomAlertBinding

/** Time of the last accepted tap, shared by the screens that ignore taps within a second of it. */
var lastClickTime = 0L

fun View.show() = UiUtils.visible(this)

fun View.hide() = UiUtils.gone(this)

fun View.visible() = UiUtils.visible(this)

fun View.gone() = UiUtils.gone(this)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

fun showToast(context: Context?, message: CharSequence?) = UiUtils.showToast(context, message)

@JvmName("showToastOn")
fun Context.showToast(message: CharSequence?) = UiUtils.showToast(this, message)

fun Fragment.showToast(message: CharSequence?) = UiUtils.showToast(context, message)

fun toast(context: Context?, message: CharSequence?) = UiUtils.showToast(context, message)

@JvmName("toastOn")
fun Context.toast(message: CharSequence?) = UiUtils.showToast(this, message)

fun Fragment.toast(message: CharSequence?) = UiUtils.showToast(context, message)

/** Opens the dialer with the number filled in. */
fun callPhone(context: Context, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

@JvmName("callPhoneOn")
fun Context.callPhone(phone: String) = callPhone(this, phone)

/**
 * A dialog on a transparent window [widthRatio] of the screen wide (and [heightRatio] of it high
 * when above 0, else as high as its content), placed by [gravity]; [style] is its theme.
 */
fun createDialog(
    context: Context,
    widthRatio: Double = 1.0,
    heightRatio: Double = 0.0,
    gravity: Int = Gravity.CENTER,
    style: Int? = null
): Dialog {
    val dialog = if (style == null) Dialog(context) else Dialog(context, style)
    val metrics = context.resources.displayMetrics
    dialog.window?.let { window ->
        window.decorView // installed now: a floating window installing it later (setContentView) resets its size to wrap_content
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        window.setLayout(
            (metrics.widthPixels * widthRatio).toInt(),
            if (heightRatio > 0) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    return dialog
}

/** The length of the view's text, blanks at its ends left out. */
fun android.widget.TextView.textLength(): Int = text.toString().trim().length

/** A dialog that shows without the window animation (see [createDialog]). */
fun Context.showBottomDialogNoAnim(widthScale: Double = 1.0, heightScale: Double = 0.0, gravity: Int = Gravity.BOTTOM): Dialog =
    createDialog(this, widthScale, heightScale, gravity).also { it.window?.setWindowAnimations(0) }

/**
 * Asks the user to confirm [content] (under [title] when given; either may be absent, and the text
 * is HTML, as the callers' highlighted amounts are): the callback hears 1 for the confirm button and
 * 0 for the cancel button; an empty cancel text leaves only the confirm button.
 * The screens name the texts and the callback in several ways; each name below is one of them.
 */
fun showConfirmDialog(
    context: Context,
    title: CharSequence? = null,
    content: CharSequence? = null,
    cancelText: String? = "取消",
    confirmText: String? = "确定",
    type: Int = 0,
    callback: ((Int) -> Unit)? = null,
    message: CharSequence? = null,
    msg: CharSequence? = null,
    tips: CharSequence? = null,
    contentText: CharSequence? = null,
    desc: CharSequence? = null,
    changeContent: CharSequence? = null,
    longTitle: CharSequence? = null,
    cancel: String? = null,
    leftText: String? = null,
    leftShowText: String? = null,
    leftBtnText: String? = null,
    btLeftText: String? = null,
    cancelBtn: String? = null,
    negativeText: String? = null,
    confirm: String? = null,
    rightText: String? = null,
    rightShowText: String? = null,
    rightBtnText: String? = null,
    btRightText: String? = null,
    enSureBtn: String? = null,
    positiveText: String? = null,
    confirmBtn: String? = null,
    onClick: ((Int) -> Unit)? = null,
    onDialogClick: ((Int) -> Unit)? = null,
    onDialogListener: ((Int) -> Unit)? = null,
    clickCallback: ((Int) -> Unit)? = null,
    action: ((Int) -> Unit)? = null,
    listener: ((Int) -> Unit)? = null,
    buttonClick: ((Int) -> Unit)? = null,
    confirmListener: ((Int) -> Unit)? = null,
    funClickListener: ((Int) -> Unit)? = null,
    positiveCallback: ((Int) -> Unit)? = null
): Dialog {
    val text = content ?: message ?: msg ?: tips ?: contentText ?: desc ?: changeContent
    val left = cancel ?: leftText ?: leftShowText ?: leftBtnText ?: btLeftText ?: cancelBtn ?: negativeText ?: cancelText ?: ""
    val right = confirm ?: rightText ?: rightShowText ?: rightBtnText ?: btRightText ?: enSureBtn ?: positiveText
        ?: confirmBtn ?: confirmText ?: "确定"
    val heading = title ?: longTitle
    val onResult = callback ?: onClick ?: onDialogClick ?: onDialogListener ?: clickCallback ?: action ?: listener
        ?: buttonClick ?: confirmListener ?: funClickListener ?: positiveCallback
    val dialog = createDialog(context, 0.8)
    val binding = ResDialogCustomAlertBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.setTitle(heading)
    val body = listOfNotNull(heading, text).filter { it.isNotEmpty() }.joinToString("\n")
    binding.tvContent.text = android.text.Html.fromHtml(body.replace("\n", "<br>"), android.text.Html.FROM_HTML_MODE_LEGACY)
    binding.tvSure.text = right
    binding.tvCancel.text = left
    binding.tvCancel.visibility = if (left.isEmpty()) View.GONE else View.VISIBLE
    binding.tvCancel.setOnClickListener {
        dialog.dismiss()
        onResult?.invoke(0)
    }
    binding.tvSure.setOnClickListener {
        dialog.dismiss()
        onResult?.invoke(1)
    }
    dialog.show()
    return dialog
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
