/*
 * Application-wide helpers: typed access to the MyApplication instance, a hotline call prompt and
 * a restyled cancel/confirm dialog. Both dialog helpers start from
 * DialogUtil.createCancelConfirmDlg and then adjust views found by id in its layout. That layout
 * must contain every id looked up here, because a missing one fails when assigned to a non-null
 * type.
 */
package cn.quadavan.customer.kt

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import cn.quadavan.customer.R
import cn.quadavan.customer.common.MyApplication

import cn.quadavan.customer.ui.base.TopBarActivity
import com.selsaza.p.dycom.common.MyHelper
import com.selsaza.p.dycom.util.DialogUtil

// region 全局方法

val TopBarActivity.myApp get() = application as MyApplication

/**
 * Casting the application context works from any Context, not only from a TopBarActivity.
 */
fun getMyApp(context: Context): MyApplication = context.applicationContext as MyApplication

fun callHotLine(activity: TopBarActivity) = activity.callHotLine()

/**
 * Without this name, the top-level callHotLine(activity) and this extension would compile to the
 * same static JVM signature.
 */
@JvmName("callHotLineExt")
fun TopBarActivity.callHotLine() {
    val dlg =
        DialogUtil.createCancelConfirmDlg(this, "立即拨打客服电话？") {
            MyHelper.callMobile(this, "0000-00000000")
        }
    // Confirming dials the hotline. A tap outside closes the dialog, and the confirm label is
    // replaced before the dialog is shown.
    dlg.setCanceledOnTouchOutside(true)
    val btnConfirm: TextView = dlg.findViewById(R.id.btnConfirm)
    btnConfirm.text = "拨打"
    dlg.show()
}

/**
 * The dialog is returned unshown, so the caller must call show().
 */
fun createCustomerCancelConfirmDlg(
    context: Context,
    content: CharSequence,
    title: String = "提示",
    onConfirm: View.OnClickListener? = null,
): Dialog = DialogUtil.createCancelConfirmDlg(
    context, content, onConfirm
).apply {
    setCanceledOnTouchOutside(true)
    val rlTop: View = findViewById(R.id.rlTop)
    rlTop.visibility = View.VISIBLE
    val vSpitLine0: View = findViewById(R.id.vSpitLine0)
    vSpitLine0.visibility = View.VISIBLE

    // The close icon in the revealed top bar dismisses the dialog without calling onConfirm.
    findViewById<View>(R.id.fivClose).setOnClickListener {
        dismiss()
    }

    val tvTitle: TextView = findViewById(R.id.tvTitle)
    val tvContent: TextView = findViewById(R.id.tvContent)
    val btnCancel: TextView = findViewById(R.id.btnCancel)
    val btnConfirm: TextView = findViewById(R.id.btnConfirm)

    tvTitle.text = title
    tvTitle.paint.isFakeBoldText = true

    tvContent.setLineSpacing(0f, 1.2f)
    tvContent.gravity = Gravity.LEFT

    // getDimensionPixelSize already returns pixels, so the sizes are set in px units to avoid
    // scaling them a second time.
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.dy_ts36).toFloat())
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.dy_ts34).toFloat())
    btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.dy_ts36).toFloat())
    btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.dy_ts36).toFloat())
}

// endregion
