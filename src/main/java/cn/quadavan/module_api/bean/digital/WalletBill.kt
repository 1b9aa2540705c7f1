/*
 * Pages WalletBillRecord entries with the same counters as DigitalWalletBean.
 */
package cn.quadavan.module_api.bean.digital

import java.io.Serializable

class WalletBill(
    val records: List<WalletBillRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
) : Serializable
