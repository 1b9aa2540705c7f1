/*
 * Immutable, Serializable passenger record for one order item: ids, name, mobile and card number.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class AgreementPassenger(
    val orderPassengerId: String,
    val passengerId: String,
    val orderItemNo: String,
    val passengerName: String,
    val mobile: String,
    val cardNum: String
) : Serializable
