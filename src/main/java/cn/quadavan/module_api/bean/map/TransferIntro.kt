/*
 * Immutable, Serializable transfer details whose four String fields are all required.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

class TransferIntro(
    val introImageUrl: String,
    val address: String,
    val parkName: String,
    val transferRunTime: String
): Serializable {
}
