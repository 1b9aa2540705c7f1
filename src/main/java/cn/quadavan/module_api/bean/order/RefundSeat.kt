package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * originalPrice is kept as text here, so parse it before any arithmetic.
 */
class RefundSeat(
    val desc: String,//	"座位退费说明"	string
    val seatName: String,//	"座位号"	string
    val startStationName: String,//	"上车点名称"	string
    val endStationName: String,//	"下车点名称"	string
    val originalPrice: String//	"座位原价"
): Serializable
