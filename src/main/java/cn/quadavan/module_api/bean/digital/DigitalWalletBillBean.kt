/*
 * Pairs summed pay and refund amounts with one WalletBill page.
 */
package cn.quadavan.module_api.bean.digital

import java.io.Serializable

class DigitalWalletBillBean(
    val totalPayAmount: Double,
    val totalRefundAmount: Double,
    val page: WalletBill
) : Serializable
