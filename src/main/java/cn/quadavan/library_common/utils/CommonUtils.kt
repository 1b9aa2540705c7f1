package cn.quadavan.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import cn.quadavan.library_common.module.AppInstanceHolder
import java.math.BigDecimal
import java.math.RoundingMode

/** Shared helpers of the screens: mobile numbers, the device id, installed apps, amounts (the server counts fen). */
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

    /** An amount in fen as yuan with two decimals: 3550 gives "35.50". */
    fun formatPrice(fen: Int): String = BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** An amount in yuan with two decimals. */
    fun formatMoney(yuan: Double): String = BigDecimal(yuan.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** An id card number with all but the first 4 and last 4 characters hidden. */
    fun encryptCardNum(cardNum: String?): String {
        if (cardNum == null || cardNum.length <= 8) return cardNum ?: ""
        return cardNum.substring(0, 4) + "*".repeat(cardNum.length - 8) + cardNum.substring(cardNum.length - 4)
    }

    /** A mobile number with its middle four digits hidden, as [formatMobile]. */
    fun encryptMobile(mobile: String?): String = if (mobile == null) "" else formatMobile(mobile)
}
