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
import cn.quadavan.library_res.bean.SupplementType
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

    /**
     * The buttons of a charter order (type 1) from what the server shows: complain, delete,
     * invoice (or invoiced), pay, cancel and itinerary, then customer service.
     */
    fun getOptionMenuList(
        invoiceStatus: Int?,
        btnShowVo: cn.quadavan.module_api.bean.charter.BtnShowVo,
        type: Int
    ): MutableList<cn.quadavan.module_charter.bean.OptionMenu> {
        val list = mutableListOf<cn.quadavan.module_charter.bean.OptionMenu>()
        if (btnShowVo.complaintBtnIsShow) list.add(cn.quadavan.module_charter.bean.OptionMenu("投诉", 0))
        if (btnShowVo.deleteBtnIsShow) list.add(cn.quadavan.module_charter.bean.OptionMenu("删除", 1))
        if (btnShowVo.invoiceBtnIsShow) {
            if (invoiceStatus == null || invoiceStatus == 0) list.add(cn.quadavan.module_charter.bean.OptionMenu("开发票", 2))
            else list.add(cn.quadavan.module_charter.bean.OptionMenu("已开票", 6))
        }
        if (btnShowVo.payBtnIsShow) list.add(cn.quadavan.module_charter.bean.OptionMenu("支付", 3))
        if (btnShowVo.cancelBtnIsShow) list.add(cn.quadavan.module_charter.bean.OptionMenu("取消订单", 4))
        if (btnShowVo.itineraryBtnIsShow) list.add(cn.quadavan.module_charter.bean.OptionMenu("电子行程单", 5))
        if (type == 1) list.add(cn.quadavan.module_charter.bean.OptionMenu("联系客服", 7))
        return list
    }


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

    // ---- orders: routes opened from fragments, for a result, and the supplement detail screens

    /** Opens the route from a fragment; a requestCode above 0 asks its activity for a result. */
    fun navigate(activity: Fragment, path: String, params: Map<String, Any?> = emptyMap(), requestCode: Int = 0) {
        val postcard = build(path, params)
        if (requestCode > 0) postcard.navigation(activity.requireActivity(), requestCode)
        else postcard.navigation(activity.requireContext())
    }

    /** Opens the route for a result that goes to the given activity. */
    fun navigateForResult(activity: Fragment, path: String, params: Map<String, Any?>, requestCode: Int, requireActivity: Activity) {
        build(path, params).navigation(requireActivity, requestCode)
    }

    /**
     * Each supplement kind has its own detail screen (seat change, address change, refunds, and
     * the general one for the rest), all opened by the supplement number.
     */
    fun navigateToSupplementDetail(activity: Context, operationType: SupplementType, orderNo: String) {
        val path = when (operationType) {
            SupplementType.CHANGE_SEAT, SupplementType.CHANGE_SEAT_TYPE -> "/module_travel/travel_change_ticket_detail_new"
            SupplementType.CHANGE_ADDRESS, SupplementType.CHANGE_ADDRESS_SEAT -> "/module_travel/travel_change_address_detail_new"
            SupplementType.PART_REFUND_SUPPLEMENT, SupplementType.ORDER_REFUND_SUPPLEMENT,
            SupplementType.ORDER_SEAT_SOLD_REFUND_SUPPLEMENT -> "/module_travel/travel_refund_cost_detail_new"
            else -> "/module_travel/travel_supplement_detail"
        }
        navigate(activity, path, mapOf("supplementNo" to orderNo))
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

    fun sendTravelBrowser(context: Context, text: CharSequence?) = copyText(context, text)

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

    /** A text watcher that runs [block] with the text after each change of it. */
    fun textWatcher(block: (android.text.Editable?) -> Unit): TextWatcher = registerTextWatcher { afterTextChanged = { block(it) } }

    /** A wallet's title: the operator and the wallet number with its middle hidden. */
    fun formatWalletTitle(operatorId: String, walletId: String): String =
        operatorId + " " + if (walletId.length > 8) walletId.take(4) + "****" + walletId.takeLast(4) else walletId

    /** The recent months ([cn.quadavan.module_home.util.DateTimeUtils.getDateTimes]), this month first. */
    fun getRecentDates(type: Int): List<cn.quadavan.module_home.bean.DateTime> =
        cn.quadavan.module_home.util.DateTimeUtils.getDateTimes(type)

    /** A digital wallet operator's logo and card picture (see [common.getOperatorIcon]). */
    fun getOperatorLogo(operatorId: String): Int = common.getOperatorIcon(operatorId)

    fun getOperatorImage(operatorId: String): Int = common.getOperatorIcon(operatorId)

    /** A wallet's name: its operator and the wallet number with its middle hidden. */
    fun formatWalletName(operatorId: String, walletId: String): String =
        formatWalletTitle(common.getOperatorName(operatorId), walletId)

    /** The permission request (see [cn.quadavan.library_common.permission.requestPermission]). */
    fun checkPermissions(
        context: Context, isForce: Boolean, title: String, message: String, positionName: String,
        permissions: Array<String>, callback: PermissionCallback
    ) = cn.quadavan.library_common.permission.requestPermission(context, isForce, title, message, positionName, permissions, callback)

    fun requestPermission(
        context: Context, isForce: Boolean, title: String, message: String, positionName: String,
        permissions: Array<String>, callback: PermissionCallback
    ) = cn.quadavan.library_common.permission.requestPermission(context, isForce, title, message, positionName, permissions, callback)

    fun requestPermission(
        context: Context, isForce: Boolean, title: String, message: String, positionName: String,
        permissions: Array<String>, onGranted: () -> Unit
    ) = cn.quadavan.library_common.permission.requestPermission(context, isForce, title, message, positionName, permissions, onGranted)

    /** Asks to agree to the ride agreement before booking ([type] 2 the carpool one); 同意 runs [onAgree]. */
    fun showProtocolTipsDialog(context: Context, type: Int, onAgree: () -> Unit) = cn.quadavan.library_common.utils.UiUtils.showConfirmDialog(
        context, "温馨提示", if (type == 2) "请阅读并同意《拼车出行协议》" else "请阅读并同意《乘车服务合同》", "取消", "同意"
    ) { if (it == 1) onAgree() }

    /** The notice of a carpool to join: who leads it, when and where it leaves and goes, seats left. */
    fun showCarpoolNotice(context: Context, schedule: cn.quadavan.module_api.bean.travel.ScheduleDetailBean) {
        val group = com.google.gson.Gson().fromJson(schedule.exnInf, cn.quadavan.module_api.bean.travel.ScheduleExnInf::class.java)?.groupBuyInfo ?: return
        cn.quadavan.library_common.utils.UiUtils.showTipsDialog(context, "拼车公告",
            "${group.groupLeaderName}发起的拼车${schedule.departureTime}从${group.startAddress}出发，到${group.endAddress}，还可拼${schedule.seatRestNum}人。上下车地址以司机联系为准。",
            "", "我知道了")
    }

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

    /** How a pet's fare is made up (res_dialog_pet_express_fee_intro), from a pet schedule row. */
    fun toPetFeeIntro(context: Context) {
        val dialog = cn.quadavan.library_common.ext.createDialog(context, 0.85)
        val binding = cn.quadavan.library_res.databinding.ResDialogPetExpressFeeIntroBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.sureText.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** The line's notice in full (its HTML, res_dialog_line_remark), from the schedule list's banner. */
    fun showRemarkDetail(context: Context, html: String?) {
        val dialog = cn.quadavan.library_common.ext.createDialog(context, 0.85)
        val binding = cn.quadavan.library_res.databinding.ResDialogLineRemarkBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.remarkWeb.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
        binding.tvSure.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

/** The pay password as sent to the server: its MD5 digest (see [ArouterNavigator.encryptPassword]). */
fun String.digest(): String? = ArouterNavigator.encryptPassword(this)

fun String.encryptMD5(): String? = ArouterNavigator.encryptPassword(this)

/** Asks to confirm [content]: [buttonText] declines, "确定" confirms; the listener hears 1 or 0. */
fun showConfirm(context: Context, content: String, buttonText: String, iConfirmClickListener: (Int) -> Unit) =
    cn.quadavan.library_common.utils.UiUtils.showConfirmDialog(context, content = content, cancelText = buttonText, callback = iConfirmClickListener)

fun Context.navigate(path: String, params: Map<String, Any?>? = null, isFinish: Boolean = false, clearTop: Boolean = false) =
    ArouterNavigator.navigate(this, path, params, clearTop = clearTop, isFinish = isFinish)

fun Fragment.navigate(path: String, params: Map<String, Any?>? = null) =
    ArouterNavigator.navigate(requireContext(), path, params)

fun Context.navigateTo(path: String, params: Map<String, Any?>? = null) = ArouterNavigator.navigate(this, path, params)

fun Fragment.navigateTo(path: String, params: Map<String, Any?>? = null) = navigate(path, params)

fun Context.navigation(path: String, params: Map<String, Any?>? = null) = ArouterNavigator.navigate(this, path, params)

/** Opens the route for a result to [activity] under [requestCode]. */
fun Context.navigation(path: String, params: Map<String, Any?>?, requestCode: Int, activity: android.app.Activity) =
    ArouterNavigator.navigateForResult(activity, path, params, requestCode)

fun Fragment.navigation(path: String, params: Map<String, Any?>? = null) = navigate(path, params)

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
/** Opens a route from a fragment with its extras (the express screens' form). */
@JvmName("navigateFrom")
fun navigate(fragment: Fragment, path: String, extras: Map<String, Any?> = emptyMap()) =
    ArouterNavigator.navigate(fragment, path, extras)
