package cn.quadavan.module_api.bean.map

import cn.quadavan.module_api.bean.travel.TravelReminder

import java.io.Serializable

/**
 * Nested beans must also be Serializable or serializing this fails; each instance gets its own
 * reminder list.
 */
class AddressCost(
    var address: AddressBean? = null,
    var orderCostItem: OrderCostItemBean? = null,
    val baggageType: Int = 0,
    val transferIntro: TransferIntro? = null,
    var reminderList: MutableList<TravelReminder> = mutableListOf(),
    // Read by the combine detail: both ends' cost items and the points left.
    var startAddressCostItem: OrderCostItemBean? = null,
    var endAddressCostItem: OrderCostItemBean? = null,
    var surplusIntegral: Int = 0,
) : Serializable
