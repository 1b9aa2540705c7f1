/*
 * Serializable read-only line of a refund cost breakdown. Every field has a default, so an item
 * can be built from any subset of named arguments.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

class RefundCostItem(
        private val itemType: String = "",
        private val desc: String = "", /* 费用说明 */
        private val distributeType:Int = -1,
        private val startAddress:String = "",
        private val endAddress:String = "",
        private val amountCalculateDesc:String = "",
        private val originalPrice:String = "0",
        private val seatName:String = ""
) : Serializable {


    fun getAmountCalculateDesc(): String = amountCalculateDesc

    fun getDesc(): String = desc

    /**
     * Defaults to -1 when not supplied.
     */
    fun getDistributeType(): Int = distributeType

    fun getEndAddress(): String = endAddress

    fun getItemType(): String = itemType

    /**
     * The price is kept as a String defaulting to "0"; nothing here parses it as a number.
     */
    fun getOriginalPrice(): String = originalPrice

    fun getSeatName(): String = seatName

    fun getStartAddress(): String = startAddress
}
