package cn.quadavan.library_common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.math.BigDecimal

/** An amount in yuan without trailing zeros: 20.0 -> "20", 12.50 -> "12.5". */
fun formatAmount(amount: Double): String =
    BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()

/** A mobile number with its middle four digits hidden: 138****5678. */
fun maskMobile(mobile: String): String = CommonUtils.formatMobile(mobile)

/** Loads the picture at the url into the view, showing the placeholder until it arrives (or fails). */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** An amount with two decimals, as CommonUtils.formatPrice. */
fun Double.formatPrice(): String = CommonUtils.formatPrice(this)

/** A mobile number with its middle four digits hidden, as CommonUtils.formatMobile. */
fun String.formatMobile(): String = CommonUtils.formatMobile(this)

fun Long.formatTime(pattern: String): String = CommonUtils.formatDate(this, pattern)

fun String.toTimestamp(pattern: String): Long = CommonUtils.parseDate(this, pattern)

fun String.formatAddress(province: String?): String = CommonUtils.formatAddress(this, province)
