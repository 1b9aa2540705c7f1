/*
 * Builds styled Android dialogs from the shared dy_dlg_type layout or a caller's layout.
 * createDlg(Context, View) is the base: it applies the DyPushDialog style, sizes the window to 88%
 * of screen width, sets the in/out animation and allows outside-touch cancel. The confirm builders
 * call it, then hide or show views by id and attach click handlers. Those handlers dismiss first
 * and then call the caller's listener. showSaveHintDlg builds its own Dialog without the width
 * sizing, and generateDlg picks the one- or two-button variant from a JsonObject config.
 */
package com.selsaza.p.dycom.util

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.quadavan.customer.util.ScreenUtil
import com.selsaza.p.core.util.joAsBool
import com.selsaza.p.core.util.joAsString
import com.selsaza.p.dycom.R
import com.google.gson.JsonObject

object DialogUtil {

    fun createDlg(context: Context, layout: Int): Dialog {
        val root = View.inflate(context, layout, null)
        return createDlg(context, root)
    }

    fun createDlg(context: Context, root: View): Dialog {
        val dlg = Dialog(context, R.style.DyPushDialog)
        dlg.setContentView(root)
        dlg.setCanceledOnTouchOutside(true)

        val dw = dlg.window!!
        //控制dialog显示大小
        val lp = dw.attributes
        val d = context.resources.displayMetrics
        //取出屏幕宽度
        //直接赋值
        lp.width = (d.widthPixels * 0.88).toInt()
        // Only the width is changed and the other window attributes are kept. The value is
        // truncated, so a 1080 px wide screen gives 950 px.
        dw.attributes = lp
        dw.setWindowAnimations(R.style.DyDlgInOutStyle)
        return dlg
    }

    /**
     * Returns the dialog at index 0 and the binding at index 1, typed as Any?, so callers must
     * cast each element.
     */
    fun createBindDlg(context: Context, layout: Int): Array<Any?> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
        val root = binding.root
        val dlg = createDlg(context, root)
        val res = arrayOfNulls<Any>(2)
        res[0] = dlg
        res[1] = binding
        return res
    }

    fun createConfirmDlg(context: Context, content: CharSequence?, l: View.OnClickListener?): Dialog {
        val dlg = createDlg(context, R.layout.dy_dlg_type)
        // This overrides the outside-touch cancel that createDlg enables. setCancelable is left
        // unchanged, so the back key can still close the dialog.
        dlg.setCanceledOnTouchOutside(false)
        // The header, input field, confirm button and its separator are hidden, leaving btnCancel
        // as the single button, which is relabelled as the confirm action.
        dlg.findViewById<View>(R.id.rlTop).visibility = View.GONE
        dlg.findViewById<View>(R.id.etContent).visibility = View.GONE
        dlg.findViewById<View>(R.id.btnConfirm).visibility = View.GONE
        dlg.findViewById<View>(R.id.vSpitLine0).visibility = View.GONE

        val tvContent = dlg.findViewById<TextView>(R.id.tvContent)

        tvContent.text = content
        val btnCancel = dlg.findViewById<TextView>(R.id.btnCancel)
        btnCancel.text = "确定"
        // The dialog is dismissed before the optional listener runs. The listener receives the
        // clicked button view.
        btnCancel.setOnClickListener {
            dlg.dismiss()
            l?.onClick(it)
        }

        return dlg
    }

    fun showConfirmDlg(context: Context, content: CharSequence?, l: View.OnClickListener?): Dialog {
        val dlg = createConfirmDlg(context, content, l)
        dlg.show()
        return dlg
    }

    @JvmStatic
    fun createCancelConfirmDlg(context: Context, content: CharSequence?, l: View.OnClickListener?): Dialog {
        val dlg = createDlg(context, R.layout.dy_dlg_type)
        dlg.setCanceledOnTouchOutside(false)
        dlg.findViewById<View>(R.id.rlTop).visibility = View.GONE
        dlg.findViewById<View>(R.id.etContent).visibility = View.GONE
        val tvContent = dlg.findViewById<TextView>(R.id.tvContent)

        tvContent.text = content
        // Cancel only dismisses the dialog. The listener is reached only through btnConfirm.
        dlg.findViewById<View>(R.id.btnCancel).setOnClickListener { dlg.dismiss() }
        val btnConfirm = dlg.findViewById<TextView>(R.id.btnConfirm)
        btnConfirm.setTextColor(context.resources.getColor(R.color.dy_text_blue))
        btnConfirm.text = "确定"
        btnConfirm.setOnClickListener {
            dlg.dismiss()
            l?.onClick(it)
        }
        return dlg
    }


    /**
     * Reuses the two-button dialog, with title shown as the bold content text, and makes etContent
     * visible. The caller reads the input from the returned dialog by id, typically inside the
     * confirm listener.
     */
    fun createEditTextDlg(context: Context, title: String?, l: View.OnClickListener?): Dialog {
        val dlg = createCancelConfirmDlg(context, title, l)
        dlg.findViewById<View>(R.id.rlTop).visibility = View.GONE
        dlg.findViewById<View>(R.id.vSpitLine1).visibility = View.INVISIBLE
        dlg.findViewById<View>(R.id.vSpitLine2).visibility = View.GONE
        dlg.findViewById<View>(R.id.etContent).visibility = View.VISIBLE


        val tvContent = dlg.findViewById<TextView>(R.id.tvContent)
        val tp = tvContent.paint
        tp.isFakeBoldText = true
        val btnCancel = dlg.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = dlg.findViewById<TextView>(R.id.btnConfirm)
        btnCancel.setTextColor(context.resources.getColor(R.color.dy_text_blue2))
        btnConfirm.setTextColor(context.resources.getColor(android.R.color.white))
        btnCancel.setBackgroundResource(R.drawable.dy_press_light_blue)
        btnConfirm.setBackgroundResource(R.drawable.dy_press_blue)
        return dlg
    }

    fun showCancelConfirmDlg(context: Context, msg: CharSequence?, confirmListener: View.OnClickListener?): Dialog {
        val dlg = createCancelConfirmDlg(context, msg, confirmListener)
        dlg.show()
        return dlg
    }


    fun showSaveHintDlg(context: Context, hint: String?, type: String, confirmListener: View.OnClickListener?) {
        val root = View.inflate(context, R.layout.dy_dlg_type, null)
        val etContent = root.findViewById<View>(R.id.etContent)
        etContent.visibility = View.GONE
        val rlTop = root.findViewById<View>(R.id.rlTop)
        rlTop.visibility = View.GONE
        val btnCancel = root.findViewById<TextView>(R.id.btnCancel)
        val btnConfirm = root.findViewById<TextView>(R.id.btnConfirm)
        val tvContent = root.findViewById<TextView>(R.id.tvContent)
        val tp = tvContent.paint
        tp.isFakeBoldText = true
        tvContent.setPadding(0, ScreenUtil.dip2px(context, 12f), 0, 0)
        tvContent.text = hint
        btnCancel.text = "取消"
        btnConfirm.text = "确定"
        btnCancel.setTextColor(context.resources.getColor(R.color.dy_text_grey))
        btnConfirm.setTextColor(context.resources.getColor(R.color.dy_text_blue))
        // The Dialog is built directly rather than through createDlg, so no 88% width is applied
        // here, and a missing window is skipped.
        val dlg = Dialog(context, R.style.DyPushDialog)
        dlg.setContentView(root)
        // Outside-touch cancel is turned off only for the "成功确认" type.
        dlg.setCanceledOnTouchOutside("成功确认" != type)
        val dw = dlg.window
        dw?.setWindowAnimations(R.style.DyDlgInOutStyle)
        btnCancel.setOnClickListener { dlg.dismiss() }
        val fivClose = root.findViewById<View>(R.id.fivClose)
        fivClose.setOnClickListener { dlg.dismiss() }
        btnConfirm.setOnClickListener {
            dlg.dismiss()
            confirmListener?.onClick(it)
        }
        // For this type the dialog becomes single-button. The confirm button is hidden, and cancel
        // is relabelled and given a new handler that replaces the dismiss-only one and also calls
        // the listener.
        if ("成功确认" == type) {
            btnCancel.setTextColor(context.resources.getColor(R.color.dy_text_blue))
            btnConfirm.visibility = View.GONE
            btnCancel.text = "确定"
            btnCancel.setOnClickListener {
                dlg.dismiss()
                confirmListener?.onClick(it)
            }
        }
        dlg.show()
    }

    /**
     * 弹出普通Dlg
     * @param dlgConfig                                    JsonObject("cancelable":Boolean?, "positiveBtn":String, "negativeBtn":String, "content":String)
     * @param [confirmListener]                            不为空时，需要主动手动dismiss
     */
    fun generateDlg(
        context: Context,
        dlgConfig: JsonObject,
        confirmListener: ((Dialog) -> Unit)? = null
    ): Dialog {
        val content = Html.fromHtml(dlgConfig.joAsString("content"))
        val positiveBtn = dlgConfig.joAsString("positiveBtn")
        val negativeBtn = dlgConfig.joAsString("negativeBtn")
        // A missing "cancelable" key defaults to true. Otherwise the value from joAsBool is used.
        val cancelable =
            if (dlgConfig.has("cancelable")) dlgConfig.joAsBool("cancelable") else true
        val dlg: Dialog
        val btnConfirm: TextView
        // TextUtils.isEmpty treats null as empty, so an absent or blank negativeBtn gives the
        // single-button dialog.
        if (!TextUtils.isEmpty(negativeBtn)) {
            // A null listener is passed because the confirm handler is replaced below.
            dlg = createCancelConfirmDlg(context, content, null)
            btnConfirm = dlg.findViewById(R.id.btnConfirm)
            val btnCancel: TextView = dlg.findViewById(R.id.btnCancel)
            btnCancel.text = negativeBtn
        } else {
            dlg = createConfirmDlg(context, content, null)
            // the single-button dialog uses the cancel button as its confirm button
            btnConfirm = dlg.findViewById(R.id.btnCancel)
        }
        btnConfirm.text = positiveBtn
        // This replaces the handler set by the builder, so its dismiss no longer runs. The dialog
        // closes itself only when confirmListener is null. Otherwise the listener must dismiss it.
        btnConfirm.setOnClickListener {
            if (confirmListener == null) {
                dlg.dismiss()
            }
            confirmListener?.invoke(dlg)
        }
        // This overrides the false set by both builders. With cancelable true, for example, both
        // outside touch and the back key close the dialog.
        dlg.setCanceledOnTouchOutside(cancelable)
        dlg.setCancelable(cancelable)
        return dlg
    }
}
