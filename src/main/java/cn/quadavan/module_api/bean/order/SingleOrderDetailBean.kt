/*
 * Holds the full detail of one order as a single serializable object. It carries identifiers,
 * contacts, status and payment codes each paired with a display name, section and cost breakdowns,
 * a visibility flag per order action button, and carpool, group-buy and countdown data.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Every property is read-only except timestamp, which starts as an empty string and can be
 * reassigned later. Only some arguments have defaults: invoiceStatus and finalOrderStates (0),
 * groupBuyOrder (false), and the risk, agreement, carpool and group-buy extras (null). Everything
 * else must be passed in. Java serialization of an instance works only if every list element and
 * the ext and groupBuyInfo objects are also serializable.
 */
class SingleOrderDetailBean(
    val orderNo: String, val arrangeNo: String, val orderMemberId: String,
    val contacts: MutableList<OrderContact>,
    val orderCreateTime: String,
    val orderPayStatus: Int,
    val orderPayStatusName: String,
    val orderPayType: Int,
    val orderPayTypeName: String,
    val orderStatus: Int,
    val orderStatusName: String,
    val orderRemark: String?,
    val orderArgSectionDetails: MutableList<OrderSectionDetail>,
    val orderCostItems: MutableList<OrderCostItem>,
    val channelTransactionNo: String,
    val channelTransactionPayTime: String,
    val actualPrice: Int, val lineSectionId: String, val couponId: String,
    val isEvaluate: Int, val cancelBtnIsShow: Boolean, val tripBtnIsShow: Boolean,
    val deleteBtnIsShow: Boolean, val modifyContactBtnIsShow: Boolean, val modifyArrangeBtnIsShow: Boolean,
    val modifyAddressBtnIsShow: Boolean, val refundBtnIsShow: Boolean, val commentBtnIsShowx: Boolean,
    val complaintBtnIsShow: Boolean, val vehicleLocationBtnIsShow: Boolean,
    val healthBtnIsShow: Boolean, val modifyPassengerBtnIsShow: Boolean, val invoiceBtnIsShow: Boolean,
    val invoiceStatus: Int? = 0, val payBtnIsShow: Boolean, val orderCostItemGroup: MutableList<OrderCostItemGroup>,
    val scheduling: MutableList<Scheduling>, val riskMark: Int? = null, val riskMarkTxt: String? = null,
    val orderBusinessType: String, val agreementBtnIsShow: Boolean,
    val agreementCompany: String? = null, val agreementUrl: String? = null, val orderAgreements: MutableList<OrderAgreement>? = null,
    val orderLineType: Int, val seatTotalNum:Int, val ext: CarpoolExt?=null, //拼车
    val groupBuyOrder: Boolean = false, val groupBuyOrderNo: String? = null, val groupBuyInfo: CarpoolOrderInfo? = null,
    val finalOrderStates : Int = 0, val finalOrderStatesTxt: String, val finalOrderStatesDes: String,
    val autoCancelTime: String, //自动取消倒计时
    val orderConfirmTime: Long,//订单自动确认真实支付时间(时间戳)
    var timestamp: String = ""
) : Serializable
