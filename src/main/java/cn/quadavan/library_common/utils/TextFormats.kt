package cn.quadavan.library_common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.math.BigDecimal

/** An amount in yuan without trailing zeros: 20.0 -> "20", 12.50 -> "12.5". */
fun formatAmount(amount: Double): String =
    BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()

/** Only letters and digits, with at least one of each: "abc12345" is, "12345678" is not. */
fun String.isLetterAndNumberMixed(): Boolean =
    all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' } && any { it.isDigit() } && any { it.isLetter() }

@JvmName("formatAmountOf")
fun Double.formatAmount(): String = formatAmount(this)

/** Money with two decimals: a yuan amount, or the server's fen (4500 is 45.00). */
fun formatMoney(money: Double): String = CommonUtils.formatMoney(money)

fun formatMoney(fen: Int): String = CommonUtils.formatMoney(fen / 100.0)

/** The time of the millis in the pattern (see [CommonUtils.formatTime]). */
fun formatTime(millis: Long, pattern: String): String = CommonUtils.formatTime(millis, pattern)

/** The text without any blanks (an ID, tax or phone number typed with spaces). */
fun String.removeBlanks(): String = filterNot { it.isWhitespace() }

/** Fen as yuan with two decimals: 4500 is "45.00". */
fun Int.toYuan(): String = CommonUtils.formatMoney(this / 100.0)

/** A yuan amount in [parts] of a yuan, as text: "45.5".divide("100") is "4550" (fen); an empty amount is "0". */
fun String.divide(parts: String): String =
    if (isBlank()) "0" else java.math.BigDecimal(trim()).multiply(java.math.BigDecimal(parts)).stripTrailingZeros().toPlainString()

/** A mobile number with its middle four digits hidden: 138****5678. */
fun maskMobile(mobile: String): String = CommonUtils.formatMobile(mobile)

/** Loads the picture at the url into the view, showing the placeholder until it arrives (or fails). */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** The turning of a loading picture: none here, the picture is shown as it is. */
val loadingTransformation: com.bumptech.glide.load.resource.bitmap.BitmapTransformation? = null

/** Loads a picture resource, with the transformation when there is one. */
fun ImageView.loadImage(resId: Int, transformation: com.bumptech.glide.load.resource.bitmap.BitmapTransformation? = null) {
    var request = Glide.with(this).load(resId)
    if (transformation != null) request = request.transform(transformation)
    request.into(this)
}

/** An amount in yuan as a price, e.g. 35.0 -> "￥35.00". */
fun Double.changeToPrice(): String = "￥" + BigDecimal.valueOf(this).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

/** The time (ms) of a text in the pattern. */
fun parseTimeMillis(text: String, pattern: String): Long = CommonUtils.parseDate(text, pattern)
/** An amount (fen) with two decimals, as CommonUtils.formatAmount. */
fun Double.formatPrice(): String = CommonUtils.formatAmount(this)

/** A mobile number with its middle four digits hidden, as CommonUtils.formatMobile. */
fun String.formatMobile(): String = CommonUtils.formatMobile(this)

@JvmName("formatTimeOf")
fun Long.formatTime(pattern: String): String = CommonUtils.formatDate(this, pattern)

fun String.toTimestamp(pattern: String): Long = CommonUtils.parseDate(this, pattern)

/** The time in millis as text of the pattern, as CommonUtils.formatDate. */
fun Long.formatDate(pattern: String): String = CommonUtils.formatDate(this, pattern)

/** The millis of a time written in the pattern, as CommonUtils.parseDate. */
fun String.toMillis(pattern: String): Long = CommonUtils.parseDate(this, pattern)

fun Long.dateToString(pattern: String): String = formatDate(pattern)

fun String.stringToDate(pattern: String): Long = toMillis(pattern)

fun String.formatAddress(province: String?): String = CommonUtils.formatAddress(this, province)
