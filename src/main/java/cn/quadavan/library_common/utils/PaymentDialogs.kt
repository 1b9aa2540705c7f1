package cn.quadavan.library_common.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import cn.quadavan.library_res.bean.OrderPaymentType

/**
 * The pick-a-way-to-pay dialog of an order: the amount in its title and the ways offered (WeChat
 * pay; the company account when usable; the digital wallet when usable, or those of payTypeList
 * when given). The listener gets the picked way.
 */
object PaymentDialogs {
    fun create(
        context: Context,
        totalPrice: String,
        totalIntegral: String,
        isCompanyPaymentUsable: Boolean,
        isDigitalWalletUsable: Boolean = false,
        isBuyInsurance: Boolean = false,
        payTypeList: List<OrderPaymentType>? = null,
        listener: (OrderPaymentType) -> Unit
    ): Dialog {
        val ways = payTypeList ?: buildList {
            add(OrderPaymentType(1))
            if (isCompanyPaymentUsable) add(OrderPaymentType(6))
            if (isDigitalWalletUsable) add(OrderPaymentType(8))
        }
        val names = ways.map { name(it.paymentTypeId) }.toTypedArray()
        return AlertDialog.Builder(context)
            .setTitle("支付 ¥$totalPrice")
            .setItems(names) { _, which -> listener(ways[which]) }
            .setNegativeButton("取消", null)
            .create()
    }

    private fun name(paymentTypeId: Int) = when (paymentTypeId) {
        1 -> "微信支付"
        2 -> "支付宝支付"
        6 -> "企业支付"
        8 -> "数字人民币"
        else -> "其他支付"
    }
}
