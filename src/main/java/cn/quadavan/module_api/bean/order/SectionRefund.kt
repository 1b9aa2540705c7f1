package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Rates and seatOriginalPrice are Int, unlike RefundSeat's text price. Every nested list element
 * type must also be Serializable, or writing this object throws NotSerializableException.
 */
class SectionRefund(
    val arrangeNo: String,//	"班次订单编号"	string
    val arrangeSectionNo: String,//	"班次线路订单编号"	string
    val startStationName: String,//	"上车点名称"	string
    val startParkName: String,//	"上车月台名称"	string
    val startAreaId: String,//	"上车点纬度"	string
    val departureTime: String,//	"发车时间"	string
    val endParkName: String,//	"下车月台名称"	string
    val endStationName: String,//	"下车点名称"	string
    val endAreaId: String,//	"下车点经度"	string
    val masterShuttleRefundFree: Int,//	"往返班次退费已临期退费"	integer($int32)
    val seatRefundFree: Int,//	"座位费退费率"	integer($int32)
    val risKFee: Int,//	"风险金退费率"	integer($int32)
    val seatOriginalPrice: Int,//	"座位原价总和"	integer($int32)
    val refundSeatNames: List<String>,//	"待退款TAG"
    val refundPassengers: List<RefundPassenger>,//	"退费乘客"	RefundPassenger
    val refundSeats: List<RefundSeat>,//	"退费座位"	RefundSeat
    val refundOrderItemDistributes: List<RefundOrderItemDistributes>,//	"班次线路分配详情"	RefundOrderItemDistributes
    val refundOrderItemDistributeGroup: List<RefundOrderItemDistributes>,//	"班次线路分配详情Group"	RefundOrderItemDistributes
) : Serializable
