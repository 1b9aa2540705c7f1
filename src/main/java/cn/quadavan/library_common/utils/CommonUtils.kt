package cn.quadavan.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import cn.quadavan.library_common.module.AppInstanceHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared helpers of the screens: mobile numbers, the device id, installed apps, money with two
 * decimals, and dates between the server's "yyyy-MM-dd HH:mm:ss" text, millis and display patterns.
 */
object CommonUtils {

    /** The day of the week of a yyyy-MM-dd date: 周一 ... 周日. */
    fun getWeekName(date: String): String {
        val calendar = java.util.Calendar.getInstance().apply { timeInMillis = parseDate(date, "yyyy-MM-dd") }
        return arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1]
    }

    /** Opens the digital wallet guide, where a wallet is opened. */
    fun showWalletGuide(context: Context) =
        cn.quadavan.library_common.router.ArouterNavigator.navigate(context, "/module_home/digital_wallet_guide", mapOf("formType" to 0))

    /**
     * Adds a digital wallet: opens the digital RMB app, where wallets are tied to this app, or the
     * guide to it when the app is not installed.
     */
    fun startAddWallet(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("cn.gov.pbc.dcep")
        if (intent != null) context.startActivity(intent) else showWalletGuide(context)
    }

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

    /**
     * An amount to two decimals: text is yuan already; a number is the server's fen: 4500 gives
     * "45.00".
     */
    fun formatAmount(amount: Any?): String =
        if (amount is String) BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
        else BigDecimal(amount.toString()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun formatPrice(amount: Any?): String = formatAmount(amount)

    /** An amount in yuan (a Double, as a parcel change's price difference) to two decimals: 14.0 gives "14.00". */
    fun formatPrice(yuan: Double): String = formatMoney(yuan)

    /** An amount (fen) as the fee lines show it: "￥1.50". */
    fun formatAmountText(amount: Any?): String = "￥" + formatAmount(amount)

    /** The sum of two amounts given as text ("1200" + "-300" is "900"). */
    fun addPrices(a: String, b: String): String = BigDecimal(a).add(BigDecimal(b)).stripTrailingZeros().toPlainString()

    fun addPrice(a: String, b: String): String = addPrices(a, b)

    fun addAmount(a: String, b: String): String = addPrices(a, b)

    /** A distance in metres as text: "850m" below a kilometre, else kilometres to one decimal ("1.2km"). */
    fun formatDistance(metres: Number?): String {
        val m = metres?.toDouble() ?: 0.0
        return if (m < 1000) "${m.toLong()}m"
        else BigDecimal(m / 1000).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "km"
    }

    /** The installed version code of the app. */
    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode


    private const val SERVER_TIME = "yyyy-MM-dd HH:mm:ss"

    /** Two decimals, half up: 12.5 gives "12.50". */
    fun formatMoney(money: Double): String = BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun formatPayMoney(money: Double): String = formatMoney(money)

    fun format(money: Double): String = formatMoney(money)

    /** The server's fen as yuan with two decimals, and yuan text with two decimals. */
    fun formatMoney(fen: Int): String = formatMoney(fen / 100.0)

    fun formatMoney(yuan: String): String = if (yuan.isBlank()) "0.00" else formatMoney(yuan.trim().toDouble())

    /** A wallet pay password: eight letters and digits, with at least one of each. */
    fun isLetterAndDigit(text: String): Boolean = text.isLetterAndNumberMixed()

    fun isAlphanumeric(text: String): Boolean = text.isLetterAndNumberMixed()


    /** The product of two amounts given as text, unrounded. */
    fun multiplyAmount(a: String, b: String): String = BigDecimal(a).multiply(BigDecimal(b)).toPlainString()

    /** The sum of two numbers given as text, unrounded. */
    fun add(a: String, b: String): String = BigDecimal(a).add(BigDecimal(b)).toPlainString()

    fun maskPhone(phone: String?): String = formatMobile(phone ?: "")

    fun maskMobile(mobile: String?): String = maskPhone(mobile)

    fun hideMobile(mobile: String?): String = maskPhone(mobile)

    fun hideCertNum(cardNum: String?): String = encryptCardNum(cardNum)

    fun maskIdCard(cardNum: String?): String = encryptCardNum(cardNum)

    fun maskCertNum(cardNum: String?): String = encryptCardNum(cardNum)

    /** An amount with the yuan sign, e.g. ￥45.00. */
    fun formatPriceWithSymbol(amount: Any?): String = "￥" + formatPrice(amount)

    fun formatPriceText(amount: Any?): String = formatPriceWithSymbol(amount)

    fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** A server time ("yyyy-MM-dd HH:mm:ss") in another pattern; the text as is when it does not parse. */
    fun formatDate(time: String, pattern: String): String = try {
        formatDate(parseDate(time, SERVER_TIME), pattern)
    } catch (e: Exception) {
        time
    }

    fun parseDate(time: String, pattern: String): Long = SimpleDateFormat(pattern, Locale.CHINA).parse(time)!!.time

    /** The days from start to end ("yyyy-MM-dd", both included), latest first. */
    fun getDateList(start: String, end: String): MutableList<String> {
        val list = mutableListOf<String>()
        var day = parseDate(end, "yyyy-MM-dd")
        val first = parseDate(start, "yyyy-MM-dd")
        while (day >= first) {
            list.add(formatDate(day, "yyyy-MM-dd"))
            day -= 24 * 3600 * 1000L
        }
        return list
    }

    /** A day as the pickers show it: "MM月dd日 周X". */
    fun formatDateStr(time: String): String {
        val millis = parseDate(time, SERVER_TIME)
        val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = java.util.Calendar.getInstance().apply { timeInMillis = millis }
        return formatDate(millis, "MM月dd日") + " " + week[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1]
    }

    /** A running time in minutes as the screens show it: "2小时30分钟", "45分钟". */
    fun formatDuration(minutes: Int): String =
        (if (minutes >= 60) "${minutes / 60}小时" else "") + (if (minutes % 60 > 0 || minutes < 60) "${minutes % 60}分钟" else "")

    /** The product of two numbers given as text, unrounded. */
    fun multiply(a: String, b: String): String = multiplyAmount(a, b)

    /** A number without trailing zeros: 8.0 gives "8", 7.5 gives "7.5". */
    fun formatNumber(number: Double): String = BigDecimal.valueOf(number).stripTrailingZeros().toPlainString()

    /** A text made safe for a URL's query (UTF-8 percent-encoding), e.g. a mini program path's parameter. */
    fun encode(text: String): String = java.net.URLEncoder.encode(text, "UTF-8")

    /** An id card number with all but the first 4 and last 4 characters hidden. */
    fun encryptCardNum(cardNum: String?): String {
        if (cardNum == null || cardNum.length <= 8) return cardNum ?: ""
        return cardNum.substring(0, 4) + "*".repeat(cardNum.length - 8) + cardNum.substring(cardNum.length - 4)
    }

    /** A mobile number with its middle four digits hidden, as [formatMobile]. */
    fun encryptMobile(mobile: String?): String = if (mobile == null) "" else formatMobile(mobile)

    /** The time (ms) of a text in the pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    fun parseTime(text: String, pattern: String): Long = parseDate(text, pattern)

    fun parseDateToMillis(text: String, pattern: String): Long = parseDate(text, pattern)

    fun formatTime(time: Long, pattern: String): String = formatDate(time, pattern)

    /** A park's address without the province it starts with (the screens show the province apart). */
    fun formatAddress(address: String?, province: String?): String =
        if (!province.isNullOrEmpty() && address != null && address.startsWith(province)) address.substring(province.length) else address ?: ""
    fun joinAddress(address: String?, province: String?): String = formatAddress(address, province)

    /** The day of a server time as the detail screens show it: "MM月dd日 周X". */
    fun formatDate(time: String): String = formatDateStr(time)

    /** A server time ("yyyy-MM-dd HH:mm:ss") in the pattern. */
    fun formatTime(time: String, pattern: String): String = formatDate(time, pattern)

    fun divide(a: String, b: String): String = BigDecimal(a).divide(BigDecimal(b), 6, RoundingMode.HALF_UP).toPlainString()

    /** A volume in cubic metres with up to three decimals: "0.06". */
    fun formatVolume(volume: String): String = BigDecimal(volume).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
