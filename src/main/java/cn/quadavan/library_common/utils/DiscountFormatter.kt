package cn.quadavan.library_common.utils

import java.math.BigDecimal

/** A discount factor as the screens show it: 0.85 gives "8.5折", 0.9 gives "9折". */
object DiscountFormatter {
    fun formatDiscount(discount: Double): String =
        BigDecimal.valueOf(discount).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折"
}
