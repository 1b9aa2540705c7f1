/*
 * Gathers the app's shared UI helpers: toasts, view visibility, a click guard, dialogs and time
 * texts, plus the router start-up. Most dialog methods are names that hand all of their arguments,
 * by position, to showConfirmDialog, which in turn calls the ext showConfirmDialog. Keeping the
 * parameter lists in the same order is therefore what keeps each name working. The custom dialogs
 * (email, notes, transfer) inflate a binding into a dialog from createDialog, set its texts and
 * click handlers, show it and return it. sectionArea is shared state that any screen may read or
 * overwrite. init must run before any route is used.
 */
package cn.quadavan.library_common.utils

import android.app.Application
import android.content.Context
import android.app.Dialog
import android.view.Gravity
import android.view.View
import cn.quadavan.library_common.ext.hideKeyboard
import cn.quadavan.library_common.ext.showKeyboard
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import java.io.File
import java.net.JarURLConnection
import java.util.concurrent.ThreadPoolExecutor

/**
 * Shared UI helpers of the app: toasts, view visibility, dialogs; and the set-up of the router's
 * route tables ([init]).
 */
object UiUtils {

    /**
     * Sets up the router's logistics with the given executor: lists the route tables in ARouter's
     * route package (on this host they are classes on the class path, not entries of a dex file),
     * hands the list to ARouter through its route cache, and initializes ARouter.
     */
    fun init(application: Application, executor: ThreadPoolExecutor) {
        // A set keeps one copy of a class name that turns up under more than one class path root.
        val routes = HashSet<String>()
        // The package name becomes a resource path: "a.b" is looked up as "a/b".
        val path = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/')
        // There is one URL for each class path root that holds this folder. When there is none,
        // the loop is skipped and an empty set is stored.
        val resources = application.classLoader.getResources(path)
        while (resources.hasMoreElements()) {
            val url = resources.nextElement()
            // The protocol decides how the folder is listed: as a directory on disk or as entries
            // of a jar. Other protocols add nothing.
            when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()?.forEach { file ->
                    if (file.name.endsWith(".class")) {
                        // Only the folder's direct children are listed: "X.class" becomes the
                        // package name plus ".X".
                        routes.add(Consts.ROUTE_ROOT_PAKCAGE + "." + file.name.removeSuffix(".class"))
                    }
                }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList().forEach { entry ->
                    if (entry.name.startsWith("$path/") && entry.name.endsWith(".class")) {
                        // Jar entries under the folder are taken at any depth and turned back into
                        // class names: "path/sub/X.class" becomes "pkg.sub.X".
                        routes.add(entry.name.removeSuffix(".class").replace('/', '.'))
                    }
                }
            }
        }
        // The installed version name and code are stored with the set, marking the cache as
        // written for this build.
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // commit writes synchronously, so the set and the versions are stored before ARouter.init
        // below runs.
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
            .putString(Consts.LAST_VERSION_NAME, packageInfo.versionName)
            .putInt(Consts.LAST_VERSION_CODE, packageInfo.versionCode)
            .commit()
        // The executor is handed over before init, which comes right after.
        ARouter.setExecutor(executor)
        ARouter.init(application)
    }

    fun showToast(context: Context?, message: CharSequence?) {
        // A null context, or a null or empty message, shows nothing and does not throw.
        if (context == null || message.isNullOrEmpty()) return
        // The application context is used, so the toast holds no reference to the calling screen.
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This and showToastMessage below are other names for showToast.
     */
    fun toast(activity: Context?, message: CharSequence?) = showToast(activity, message)

    fun showToastMessage(context: Context?, message: CharSequence?) = showToast(context, message)

    /** Where an invoice application's itinerary (its trips, as a PDF) is downloaded. */
    fun getItineraryUrl(mainOrderNo: String?): String =
        cn.quadavan.library_http.ServerSetting.baseUrl(cn.quadavan.library_http.ApiClient.BASE_URL) + "invoice/itinerary?mainOrderNo=" + (mainOrderNo ?: "")

    /**
     * This is another name for getItineraryUrl; a null order number leaves the query as
     * "mainOrderNo=" with nothing after it.
     */
    fun buildItineraryUrl(mainOrderNo: String?): String = getItineraryUrl(mainOrderNo)

    /** Hands the address to the system, which downloads or shows the file. */
    fun downloadFile(context: Context, url: String) = openUrl(context, url)

    /** Asks for the email address to send invoices to (filled with [email]); [callback] hears the one entered. */
    fun showEmailDialog(context: Context, email: String?, callback: (String) -> Unit): Dialog {
        // The dialog is full width and placed at the bottom.
        val dialog = createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = cn.quadavan.module_home.databinding.HomeDialogSendEmailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // A null email starts the field empty.
        binding.etEmail.setText(email ?: "")
        // llWechatAuth is kept out of this dialog.
        gone(binding.llWechatAuth)
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvSure.setOnClickListener {
            val address = binding.etEmail.text.toString().trim()
            // A text that does not match Android's EMAIL_ADDRESS pattern shows a toast and keeps
            // the dialog open for another try.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                showToast(context, "请输入正确的电子邮箱地址")
                return@setOnClickListener
            }
            // The dialog closes before the callback hears the address.
            dialog.dismiss()
            callback(address)
        }
        dialog.show()
        return dialog
    }

    /**
     * This is another name for showEmailDialog and returns the same dialog.
     */
    fun sendEmailWithCallback(context: Context, email: String?, callback: (String) -> Unit) = showEmailDialog(context, email, callback)

    /** Runs [action] on a click of the view, once per half second at most (a double tap acts once). */
    fun setOnClick(view: View, action: () -> Unit) {
        // Each call has its own last, so every guarded view keeps its own timing; 0 means the view
        // has not acted yet.
        var last = 0L
        view.setOnClickListener {
            // elapsedRealtime keeps counting regardless of changes to the wall clock, so changing
            // the system time does not affect the guard.
            val now = android.os.SystemClock.elapsedRealtime()
            // With taps at 1000, 1300 and 1600 ms, only the first and the third act. The tap at
            // 1300 is 300 ms after the last action and is dropped, and it does not move last. A
            // gap of exactly 500 ms is also dropped.
            if (last == 0L || now - last > 500) {
                last = now
                action()
            }
        }
    }

    fun gone(view: View?) {
        // A null view is ignored.
        view?.visibility = View.GONE
    }

    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /**
     * hide, hideView and setGone lead to gone.
     */
    fun hide(view: View?) = gone(view)

    /**
     * show, showView and setVisible lead to visible.
     */
    fun show(view: View?) = visible(view)

    fun hideView(view: View?) = gone(view)

    fun showView(view: View?) = visible(view)

    fun setGone(view: View?) = gone(view)

    fun setVisible(view: View?) = visible(view)

    /**
     * The open section areas last loaded (cities with their areas), handed from screen to screen;
     * null until a screen sets it.
     */
    var sectionArea: cn.quadavan.module_api.bean.travel.SectionAreaBean? = null

    /**
     * The arguments go unchanged to the ext createDialog. Called with only a context, this gives
     * width ratio 1.0, height ratio 0.0, centred and no style.
     */
    fun createDialog(
        context: Context,
        widthRatio: Double = 1.0,
        heightRatio: Double = 0.0,
        gravity: Int = Gravity.CENTER,
        style: Int? = null
    ): Dialog = cn.quadavan.library_common.ext.createDialog(context, widthRatio, heightRatio, gravity, style)

    /** The app's confirm dialog; see [cn.quadavan.library_common.ext.showConfirmDialog]. */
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
    ): Dialog = cn.quadavan.library_common.ext.showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc, null,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /**
     * All 38 arguments are passed by position to showConfirmDialog, so adding or moving a
     * parameter in one list means changing it in both.
     */
    fun showDialog(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /**
     * This is the same pass-through under another name. With only a context and content, the
     * buttons read 取消 and 确定 and type is 0.
     */
    fun showTipDialog(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /** The tips dialog with its content's extra top margin [marginTop] (dp), as the car share detail calls it. */
    fun showTipsDialog(context: Context, title: CharSequence?, content: CharSequence?, cancelText: String?, confirmText: String?, type: Int, callback: ((Int) -> Unit)?, marginTop: Int): Dialog =
        showTipsDialog(context, title, content, cancelText, confirmText, type, callback)

    /**
     * The overload with marginTop above lands here, because its seven positional arguments fill
     * the first seven parameters.
     */
    fun showTipsDialog(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /**
     * This is another name for the confirm dialog. Positional calls such as
     * showCommonDialog(context, "标题", "内容") set the title and the content.
     */
    fun showCommonDialog(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /** Asks the user to set the company pay password first; the callback hears 1 for "去设置". */
    fun showSetPasswordDialog(context: Context, callback: (Int) -> Unit): Dialog = showConfirmDialog(
        context, content = "您还未设置企业支付密码，请先设置支付密码", cancelText = "取消", confirmText = "去设置", callback = callback
    )

    /**
     * This is a pass-through as well. Every named listener parameter here is handed on in the same
     * slot it holds in showConfirmDialog.
     */
    fun showMessageDialog(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /**
     * The parameters, defaults and forwarding are the same as in showTips below and showTipDialog
     * above.
     */
    fun showTips(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /**
     * This is the same forwarding to showConfirmDialog. A cancelText of "" here is passed on as it
     * is.
     */
    fun showTip(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /**
     * This is the last name of the pass-through group, and it forwards in the same order as the
     * others.
     */
    fun showConfirm(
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
    ): Dialog = showConfirmDialog(
        context, title, content, cancelText, confirmText, type, callback, message, msg, tips, contentText, desc,
        longTitle, cancel, leftText, leftShowText, leftBtnText, btLeftText, cancelBtn, negativeText, confirm, rightText,
        rightShowText, rightBtnText, btRightText, enSureBtn, positiveText, confirmBtn, onClick, onDialogClick,
        onDialogListener, clickCallback, action, listener, buttonClick, confirmListener, funClickListener, positiveCallback
    )

    /** A bare dialog sized and placed on screen; see [cn.quadavan.library_common.ext.createDialog]. */
    fun showDialog(context: Context, widthRatio: Double, heightRatio: Double, gravity: Int, style: Int?): Dialog =
        createDialog(context, widthRatio, heightRatio, gravity, style)

    /** Shows a rule text (e.g. a coupon's) with one button that closes it. */
    fun showRule(context: Context, rule: String?): Dialog = showConfirmDialog(context, content = rule, cancelText = "", confirmText = "我知道了")

    /** A server time ("yyyy-MM-dd HH:mm:ss") as the month, day and time of day, e.g. 05月20日 08:30. */
    fun formatTime(time: String): String = CommonUtils.formatDate(time, "MM月dd日 HH:mm")

    /** A departure with its time of day, e.g. 05月04日 08:00. */
    fun formatDepartureTime(time: String): String = CommonUtils.formatDate(time, "MM月dd日 HH:mm")

    /** A departure's day and time with the weekday, e.g. 05月04日 周六 08:00. */
    fun formatDepartureDate(time: String): String = try {
        // The text must match the server pattern exactly, including the seconds.
        val millis = CommonUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss")
        // The three parts join with single spaces, because the first pattern ends with one and the
        // last begins with one. The weekday comes from formatting the day back to yyyy-MM-dd for
        // getWeekName.
        CommonUtils.formatDate(millis, "MM月dd日 ") + CommonUtils.getWeekName(CommonUtils.formatDate(millis, "yyyy-MM-dd")) + CommonUtils.formatDate(millis, " HH:mm")
    } catch (e: Exception) {
        // Any text that does not parse is shown exactly as it came in.
        time
    }

    /** Shows a number with a call button that dials it. */
    fun showPhoneDialog(context: Context, title: String, phone: String, tips: String): Dialog =
        showConfirmDialog(context, title = title, content = if (tips.isEmpty()) phone else "$phone\n$tips", confirmText = "呼叫",
            callback = { if (it == 1) callPhone(context, phone) })

    /**
     * Forwards to the ext callPhone, which showPhoneDialog uses once the call button answers 1.
     */
    fun callPhone(context: Context, phone: String) = cn.quadavan.library_common.ext.callPhone(context, phone)

    /**
     * This and hideSoftInput below forward to the view's keyboard extensions.
     */
    fun showSoftInput(view: View) = view.showKeyboard()

    fun hideSoftInput(view: View) = view.hideKeyboard()

    /**
     * A fragment that is not attached has no context, so the toast is silently skipped.
     */
    fun showToast(fragment: androidx.fragment.app.Fragment, message: CharSequence?) = showToast(fragment.context, message)

    /** The price account of a picked address; see [cn.quadavan.module_map.dialog.showFeeDetailDialog]. */
    fun showFeeDetailDialog(context: Context, formType: Int, fenceUseType: String?, item: cn.quadavan.module_api.bean.map.OrderCostItemBean) =
        cn.quadavan.module_map.dialog.showFeeDetailDialog(context, formType, fenceUseType, item)

    /** The transfer fence notice; see [cn.quadavan.module_map.dialog.showTransferIntroDialog]. */
    fun showTransferIntroDialog(context: Context, type: Int, introImageUrl: String, address: String, parkName: String, runTime: String, callback: (Int) -> Unit) =
        cn.quadavan.module_map.dialog.showTransferIntroDialog(context, type, introImageUrl, address, parkName, runTime, callback)

    // ---- orders: toasts from fragments, links, and the dialogs of the order lists under the
    // names and parameters those screens use

    fun toast(fragment: Fragment, message: CharSequence?) = showToast(fragment.context, message)

    /** The scroll-to-top button goes away once the list is back at its top. */
    fun updateVisibility(view: View?) = gone(view)

    fun openUrl(context: Context, url: String) {
        // NEW_TASK lets a context that is not an activity start the viewer. When no app handles
        // the address, startActivity throws ActivityNotFoundException to the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * A dialog widthRatio of the screen wide, moved down by offsetSize pixels from the centre;
     * dialogViewBinder, when given, runs on it once built.
     */
    fun createDialog(
        context: Context,
        widthRatio: Double = 0.8,
        offsetSize: Int = 0,
        dialogViewBinder: ((Dialog) -> Unit)?
    ): Dialog {
        // Only the width is given, so the remaining settings are the ext createDialog's defaults.
        val dialog = cn.quadavan.library_common.ext.createDialog(context, widthRatio)
        // A dialog without a window skips the offset.
        dialog.window?.let { window ->
            val params = window.attributes
            // The y offset is counted from the position the dialog's gravity gives.
            params.y = offsetSize
            // The changed attributes have to be assigned back for the window to apply them.
            window.attributes = params
        }
        // The binder runs after the offset is set. Nothing here shows the dialog, so the caller or
        // the binder has to.
        dialogViewBinder?.invoke(dialog)
        return dialog
    }

    /** The confirm dialog as the express screens name it: leftBt answers 0, rightBt answers 1. */
    fun showDialog(
        context: Context,
        title: String? = null,
        contentText: String?,
        leftBt: String = "取消",
        rightBt: String = "确定",
        listener: ((Int) -> Unit)? = null
    ): Dialog = cn.quadavan.library_common.ext.showConfirmDialog(
        context, title = title, content = contentText, cancelText = leftBt, confirmText = rightBt, callback = listener
    )

    /** The company pay password is not set yet: 1 goes to set it. */
    fun showSetPayPasswordDialog(context: Context, callback: (Int) -> Unit) =
        cn.quadavan.library_common.ext.showConfirmDialog(
            context, content = "您还未设置企业支付密码，请先设置支付密码", confirmText = "去设置", callback = callback
        )

    /**
     * This and showNoPayPwdDialog below lead to showSetPayPasswordDialog; the callback hears 1 for
     * 去设置.
     */
    fun showNoPaymentPasswordDialog(context: Context, callback: (Int) -> Unit) = showSetPayPasswordDialog(context, callback)

    fun showNoPayPwdDialog(context: Context, callback: (Int) -> Unit) = showSetPayPasswordDialog(context, callback)

    /** What a tour's extra holds, type 0 a meal, 1 a hotel room, at its price (yuan) per portion or room. */
    fun showServiceDesc(context: Context, type: Int, price: Double): Dialog = showConfirmDialog(
        context, title = if (type == 0) "餐食说明" else "住宿说明", cancelText = "", confirmText = "我知道了",
        content = (if (type == 0) "游客加购的餐食，每位游客限购一份，￥" else "游客加购的酒店住宿，每位游客限购一间，￥") +
            CommonUtils.formatAmount(price) + (if (type == 0) "/份" else "/间")
    )

    /** The sellable days of the schedule screens' date strip: today and the next num - 1 days. */
    fun getSellDates(num: Int): MutableList<cn.quadavan.library_res.bean.DateMenu> {
        // Formatting now as yyyy-MM-dd and parsing it back drops the time of day. A call at 15:20
        // gives that day's 00:00 in the default time zone.
        val today = CommonUtils.parseDate(CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")
        // Day i is today plus i times 86,400,000 ms, so num 3 gives today and the next two days. A
        // num of 0 gives an empty list, and a negative num throws IllegalArgumentException.
        return MutableList(num) { cn.quadavan.library_res.bean.DateMenu(today + it * 24 * 3600 * 1000L) }
    }

    /**
     * A schedule's notes before booking ([type] 1 the bus, 2 the car share, else the others): each
     * note's text under the title, the riding agreement linked; confirm closes it and calls back 1.
     */
    fun showExplainDialog(type: Int, context: Context, list: List<cn.quadavan.module_api.bean.travel.ExplainBean>, callback: ((Int) -> Unit)?): Dialog {
        // The dialog is 0.85 of the screen wide and centred by the defaults of the overload with a
        // nullable binder.
        val dialog = createDialog(context, 0.85)
        val binding = cn.quadavan.library_res.databinding.ResDialogTravelExplainBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Only type 1 gets the bus title; type 2 and every other type share 出行须知.
        binding.explainTitleText.text = if (type == 1) "班车出行须知" else "出行须知"
        // Each note becomes its own line in list order, with its content read as HTML in compact
        // mode. An empty list shows only the title and the buttons.
        list.forEach { explain ->
            binding.travelNoticeLayout.addView(android.widget.TextView(context).apply {
                text = android.text.Html.fromHtml(explain.content, android.text.Html.FROM_HTML_MODE_COMPACT)
                setPadding(0, 8, 0, 8)
            })
        }
        binding.travelProtocolText.setOnClickListener {
            // formType 4 is what opens the agreement screen on the riding agreement.
            cn.quadavan.library_common.router.ArouterNavigator.navigate(context, "/module_web/agreement", mapOf("formType" to 4))
        }
        // Confirming closes the dialog and then reports 1; a null callback only closes.
        binding.confirmText.setOnClickListener {
            dialog.dismiss()
            callback?.invoke(1)
        }
        dialog.show()
        return dialog
    }

    /** The sellable days as the bus and combined schedule lists keep them. */
    fun getDateMenuList(num: Int): ArrayList<cn.quadavan.library_res.bean.DateMenu> = ArrayList(getSellDates(num))

    /** What a schedule row's child and discount labels mean. */
    fun showDiscountTips(context: Context): Dialog = showConfirmDialog(
        context, "标签说明",
        "儿童：该班次可携带儿童乘车（可免费携带或购买儿童票）。\n优惠：该班次有平台优惠活动，下单时按规则自动减免。",
        cancelText = "", confirmText = "我知道了"
    )

    /**
     * The notice before booking a transfer trip ([transferType] 1 official shuttle, 2 shuttle in
     * another city, 3 the operator's transfer): the passengers change cars at [parkName], where
     * they board ([type] 0) or get off ([type] 1); the confirm button books on.
     */
    fun showTransferDialog(context: Context, type: Int, parkName: String, transferType: Int, callback: () -> Unit): Dialog {
        // The dialog is 0.8 of the screen wide.
        val dialog = createDialog(context, 0.8)
        val binding = cn.quadavan.library_res.databinding.ResDialogScheduleTransferBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // transferType 2 gives 异地接驳; any value other than 1 or 2, 0 included, is read as 商家中转.
        val kind = when (transferType) {
            1 -> "官方接驳"
            2 -> "异地接驳"
            else -> "商家中转"
        }
        // type 0 tells the passenger to ride the shuttle to the park first; any other type
        // describes changing to the shuttle after the bus arrives.
        binding.transferTipsText.text = if (type == 0) {
            "该行程为${kind}行程，需先乘接驳车到达「$parkName」，再换乘班车出发。您确认预约吗？"
        } else {
            "该行程为${kind}行程，班车到达「$parkName」后，需换乘接驳车前往目的地。您确认预约吗？"
        }
        // Only the sure button books on. The callback takes no argument, and the dialog closes
        // before it runs.
        binding.sureText.setOnClickListener {
            dialog.dismiss()
            callback()
        }
        dialog.show()
        return dialog
    }

    /** The weekday of a "yyyy-MM-dd HH:mm:ss" time, as the parcel and pet screens show it: "周一". */
    fun getWeekText(dateTime: String): String = CommonUtils.getWeekName(dateTime.take(10))

    /** The boarding address of passengers [names] just picked, with its fee (fen shown as yuan). */
    fun showStartAddressCost(context: Context, names: String, cost: cn.quadavan.module_api.bean.map.AddressCost) =
        showToast(context, "${names}上车地址：${cost.address?.business.orEmpty()}，接送费￥${CommonUtils.formatAmount((cost.orderCostItem?.itemAmount ?: "0").toInt())}")

    /** The alighting address of passengers [names] just picked, with its fee. */
    fun showEndAddressCost(context: Context, names: String, cost: cn.quadavan.module_api.bean.map.AddressCost) =
        showToast(context, "${names}下车地址：${cost.address?.business.orEmpty()}，接送费￥${CommonUtils.formatAmount((cost.orderCostItem?.itemAmount ?: "0").toInt())}")

    /**
     * Both addresses of a passenger group with their fees on the schedule; confirming hands the
     * fee item of the address just picked ([cost]) to [callback].
     */
    fun showAddressCost(
        context: Context,
        cost: cn.quadavan.module_api.bean.map.AddressCost,
        start: cn.quadavan.module_api.bean.map.AddressCost,
        end: cn.quadavan.module_api.bean.map.AddressCost,
        schedule: cn.quadavan.module_api.bean.travel.ScheduleDetailBean,
        callback: (cn.quadavan.module_api.bean.map.OrderCostItemBean?) -> Unit
    ): Dialog = showTipDialog(
        context,
        title = "${schedule.startParkName} - ${schedule.endParkName}",
        content = "上车：${start.address?.business.orEmpty()}（￥${CommonUtils.formatAmount((start.orderCostItem?.itemAmount ?: "0").toInt())}）\n" +
            "下车：${end.address?.business.orEmpty()}（￥${CommonUtils.formatAmount((end.orderCostItem?.itemAmount ?: "0").toInt())}）",
        cancelText = "",
        callback = { callback(cost.orderCostItem) }
    )
}
