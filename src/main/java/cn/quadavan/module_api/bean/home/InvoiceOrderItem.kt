/*
 * Serializable trip line holding two addresses, a time and two prices, all set once by its
 * constructor.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class InvoiceOrderItem : Serializable {

    /**
     * These vals have no initializer, so the constructor must assign each one exactly once.
     */
    val startAddress: String
    val endAddress: String
    val arrangeTime: String
    val originalPrice: Double
    val actualPrice: Double

    /**
     * Both prices default to 0.0, so passing only the three texts yields an item with zero prices.
     */
    constructor(
        startAddress: String,
        endAddress: String,
        arrangeTime: String,
        originalPrice: Double = 0.0,
        actualPrice: Double = 0.0,
    ) {
        this.startAddress = startAddress
        this.endAddress = endAddress
        this.arrangeTime = arrangeTime
        this.originalPrice = originalPrice
        this.actualPrice = actualPrice
    }
}
