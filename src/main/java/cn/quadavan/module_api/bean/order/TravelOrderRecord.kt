/*
 * Holds one order record: the nested OrderBizVo, a set of Boolean flags named after buttons, and
 * risk, seat, parking and payment values. The class is Serializable, so parkingSpaceState and
 * orderBizVo must also be serializable for serialization to succeed.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Only orderBizType and isOpen are var, so they alone can change after construction; isOpen starts
 * false unless it is passed in. invoiceStatus defaults to 0 but is nullable, so a caller can still
 * pass null explicitly.
 */
class TravelOrderRecord(
    val orderBizVo: OrderBizVo,
    val cancelBtnIsShow: Boolean,
    val tripBtnIsShow: Boolean,
    val deleteBtnIsShow: Boolean,
    val modifyContactBtnIsShow: Boolean,
    val modifyArrangeBtnIsShow: Boolean,
    val modifyAddressBtnIsShow: Boolean,
    val refundBtnIsShow: Boolean,
    val commentBtnIsShow: Boolean,
    val complaintBtnIsShow: Boolean,
    val vehicleLocationBtnIsShow: Boolean,
    val healthBtnIsShow: Boolean,
    val modifyPassengerBtnIsShow: Boolean,
    val invoiceBtnIsShow: Boolean,
    val invoiceStatus: Int? = 0,
    val payBtnIsShow: Boolean,
    val dyictOrderType: Int,
    val fragmentOrder: String?,
    val agreementBtnIsShow: Boolean,
    val agreementUrl: String? = null,
    val feedbackBtnIsShow: Boolean,
    val arrangeNo: String,
    val orderRiskMark: Int? = null,
    val orderRiskMarkTxt: String? = null,
    val seatTotalNum: Int,  //下发座位数
    val showParkingSpaceTip: Boolean = false,
    val parkingSpaceState: ParkingSpaceState? = null,
    val payType: Int,
    val groupBuyOrder: Boolean? = null,
    var orderBizType: Int,
    var isOpen: Boolean = false
) : Serializable {
}
