package cn.quadavan.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import cn.quadavan.library_common.module.AppInstanceHolder

/** Shared helpers of the screens: mobile numbers, the device id, installed apps. */
object CommonUtils {

    /** A money amount with two decimals: "12" -> "12.00". */
    fun formatPrice(price: String): String = String.format(java.util.Locale.US, "%.2f", price.toDoubleOrNull() ?: 0.0)

    /** The time in milliseconds of a date written in the pattern. */
    fun parseDate(time: String, pattern: String): Long =
        java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).parse(time)!!.time

    /** The day of the week of a yyyy-MM-dd date: 周一 ... 周日. */
    fun getWeekName(date: String): String {
        val calendar = java.util.Calendar.getInstance().apply { timeInMillis = parseDate(date, "yyyy-MM-dd") }
        return arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1]
    }

    /** Opens the digital wallet guide, where a wallet is opened. */
    fun showWalletGuide(context: Context) =
        cn.quadavan.library_common.router.ArouterNavigator.navigate(context, "/module_home/digital_wallet_guide", mapOf("formType" to 0))

    /** A mobile number with its middle four digits hidden: 138****5678. */
    fun formatMobile(mobile: String): String =
        if (mobile.length == 11) mobile.substring(0, 3) + "****" + mobile.substring(7) else mobile

    /** The device's Android id, which the server ties the request keys to. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(AppInstanceHolder.instance!!.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Whether the app of the package is installed. */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isInstalled(context: Context, packageName: String): Boolean = isAppInstalled(context, packageName)

    /** The installed version code of the app. */
    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    /** The time (ms) as text in the pattern, e.g. "yyyy-MM-dd". */
    fun formatDate(time: Long, pattern: String): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(java.util.Date(time))
}
