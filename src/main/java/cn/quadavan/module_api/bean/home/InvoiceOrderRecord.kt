/*
 * Holds one order's data for invoicing: identifiers, status codes paired with display names,
 * integer amounts, route addresses, and nested passenger, money and item lists; it is Serializable
 * so it can be passed whole.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * Only isSelect and bizType are var, so only they can change after construction; passengerList is
 * the one list that may be null.
 */
class InvoiceOrderRecord(
    val orderNo:String,
    val orderName:String,
    val orderTime:String,
    val memberId:String,
    val licensePlateNumber:String,
    val orderStatus:Int,
    val orderStatusName:String,
    val openInvoiceCompany:String,
    val passengerList:List<InvoicePassenger>?,
    val invoiceStatus:Int,
    val invoiceStatusName:String,
    val totalMoney:Int,
    val totalRiskFee:Int,
    val arrivalTime:String,
    val changeServiceAmount:Int,
    val moneyList:List<MoneyInfo>,
    val orderBusinessType:Int,
    val carSeatTotalNum:Int,
    val canOpenInvoice:Boolean,
    val orderTips:String,
    val orderPayType:Int,
    val agreementType:String,
    val startAddress:String,
    val endAddress:String,
    val orderItemList:List<InvoiceOrderItem>,
    var isSelect:Boolean = false,
    var bizType:Int = -1 //业务类型 -1：默认
): Serializable
