/*
 * A reduced serializable distribution-item view; unlike PickSend, distributeType is an Int and
 * itemRemark defaults to null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class PickSendInfo(
    val distributeType: Int,
    val startAddress: String,
    val startAddressPointXy: AddressPoint,
    val distributeItemStatus: Int,
    val originalPrice: Int,
    val actualPrice: Int,
    val itemRemark: String? = null
) : Serializable
