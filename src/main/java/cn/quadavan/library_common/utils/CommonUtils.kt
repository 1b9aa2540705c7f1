package cn.quadavan.library_common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Text helpers of the screens: amounts (the server counts fen) and masked card and phone numbers. */
object CommonUtils {

    /** An amount in fen as yuan with two decimals: 3550 gives "35.50". */
    fun formatPrice(fen: Int): String = BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun formatAmount(fen: Int): String = formatPrice(fen)

    /** An amount in fen written as text; blank or unreadable text counts as 0. */
    fun formatAmount(fen: String?): String = formatPrice(fen?.trim()?.toBigDecimalOrNull()?.toInt() ?: 0)

    /** An amount in yuan with two decimals. */
    fun formatMoney(yuan: Double): String = BigDecimal(yuan.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** An id card number with all but the first 4 and last 4 characters hidden. */
    fun encryptCardNum(cardNum: String?): String {
        if (cardNum == null || cardNum.length <= 8) return cardNum ?: ""
        return cardNum.substring(0, 4) + "*".repeat(cardNum.length - 8) + cardNum.substring(cardNum.length - 4)
    }

    /** A mobile number with its middle four digits hidden: 138****5678. */
    fun encryptMobile(mobile: String?): String {
        if (mobile == null || mobile.length < 11) return mobile ?: ""
        return mobile.substring(0, 3) + "****" + mobile.substring(7)
    }
}
