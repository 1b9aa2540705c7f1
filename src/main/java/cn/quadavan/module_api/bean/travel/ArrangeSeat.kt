package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keep new fields
 * Serializable, or Java serialization of this class fails.
 */
data class ArrangeSeat(
    val arrangeSeatId: String = "", //到访安排座位id
    val arrangeNo: String = "", //到访安排编号
    val arrangeVehicleId: String = "", //到访安排车辆id
    val seatId: Int = 0, //座位id
    val seatNo: String = "", //座位编号
    val seatName: String = "", //座位名称
    var seatRow: Int = 0, //座位第几行 （几排）
    var seatColumn: Double = 0.0, //座位第几列
    val isDriver: Int = 0, //是否是驾驶位
    val isWindow: Int = 0, //是否是靠窗位
    val isAisle: Int = 0, //是否是过道位
    val remark: String = "", //备注
    val version: Int = 0, //版本号
    val createTime: String = "", //创建时间
    val updateTime: String = "", //更新时间
    val deleted: Int = 0 //0 否 1是
) : Serializable
