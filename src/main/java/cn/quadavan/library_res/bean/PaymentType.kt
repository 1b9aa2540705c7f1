package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 支付类型
 */
class PaymentType(
    val paymentId: Int,
    val paymentImage: Int,
    val paymentTitle: String,
    val companyName: String,
    var isSelected: Boolean = false,
    var isEnable: Boolean = true,
) : Serializable {
    /** The selection flag under the name the screens use. */
    var selected: Boolean
        get() = isSelected
        @JvmName("assignSelected") set(value) {
            isSelected = value
        }
}
