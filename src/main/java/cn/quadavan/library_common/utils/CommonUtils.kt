package cn.quadavan.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import cn.quadavan.library_common.module.AppInstanceHolder
import java.math.BigDecimal

/** Shared helpers of the screens: mobile numbers, the device id, installed apps. */
object CommonUtils {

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

    /** An amount in fen (the server's unit) as yuan, without trailing zeros: "6550" gives "65.5". */
    fun formatAmount(amount: Any?): String =
        BigDecimal(amount.toString()).movePointLeft(2).stripTrailingZeros().toPlainString()

    fun formatPrice(amount: Any?): String = formatAmount(amount)

    /** A distance in metres as text: "850m" below a kilometre, else kilometres to one decimal ("1.2km"). */
    fun formatDistance(metres: Number?): String {
        val m = metres?.toDouble() ?: 0.0
        return if (m < 1000) "${m.toLong()}m"
        else BigDecimal(m / 1000).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "km"
    }

    /** The installed version code of the app. */
    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    /** The time (ms) as text in the pattern, e.g. "yyyy-MM-dd". */
    fun formatDate(time: Long, pattern: String): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(java.util.Date(time))

    /** The time (ms) of a text in the pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    fun parseTime(text: String, pattern: String): Long =
        java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).parse(text)!!.time

    fun formatTime(time: Long, pattern: String): String = formatDate(time, pattern)
}
