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
    // The combine detail's form: 1 start, 2 end address; both ends' cost items; the points left.
    var formType: Int = 0,
    var startAddressCostItem: OrderCostItemBean? = null,
    var endAddressCostItem: OrderCostItemBean? = null,
    var surplusIntegral: Int = 0,
) : Serializable
