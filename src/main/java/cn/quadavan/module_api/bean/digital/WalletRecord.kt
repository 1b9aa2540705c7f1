/*
 * Describes one wallet with its ids, mobile, sign and creation time; only isSelected is mutable,
 * starting false.
 */
package cn.quadavan.module_api.bean.digital

import java.io.Serializable

class WalletRecord(
    val sign: String,
    val mobile: String,
    val uid: String,
    val walletId: String,
    val operatorId: String,
    val createTime: String,
    var isSelected: Boolean = false
) : Serializable
