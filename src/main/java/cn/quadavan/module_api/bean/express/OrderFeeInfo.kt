/*
 * Holds one order's fee breakdown: base, weight, night, start and end pick-up, insurance, other
 * and discount amounts, alongside totalMoney and shouldPayMoney.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * Only insuredFeeCost and discountType are nullable. The class derives nothing, so its totals are
 * stored exactly as received.
 */
class OrderFeeInfo(
    val orderNo: String,
    val baseMoney: Double,
    val weightMoney: Double,
    val nightMoney: Double,
    val startPickUpMoney: Double,
    val startAdditionalMoney: Double,
    val startPickUpDistance: Int,
    val startPickUpTime: Int,
    val startPickUpType: Int,
    val startFenceName: String,
    val startFenceNo: String,
    val endPickUpMoney: Double,
    val endAdditionalMoney: Double,
    val endPickUpDistance: Int,
    val endPickUpTime: Int,
    val endPickUpType: Int,
    val endFenceName: String,
    val endFenceNo: String,
    val insuredFeeCost: String?,
    val insuredFeeMoney: Double,
    val totalMoney: Double,
    val otherMoney: Double,
    val discountType: Int?,
    val discountTypeTxt: String,
    val discountMoney: Double,
    val shouldPayMoney: Double
) : Serializable {
}
