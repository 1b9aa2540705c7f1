/*
 * Carries one page of WalletRecord entries with total, size, current and pages counters.
 */
package cn.quadavan.module_api.bean.digital

import java.io.Serializable

class DigitalWalletBean(
    val records: List<WalletRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
) : Serializable
