/*
 * Describes one wallet trade: its text, integer trade type, wallet and operator ids, amount and
 * time string.
 */
package cn.quadavan.module_api.bean.digital

import java.io.Serializable

class WalletBillRecord(
    val appTxt: String,
    val tradeType: Int,
    val walletId: String,
    val operatorId: String,
    val tradeAmount: Double,
    val tradeTime: String
) : Serializable
