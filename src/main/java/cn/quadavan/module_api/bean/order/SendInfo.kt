/*
 * Serializable description of the vehicle hand-back: driver, vehicle, transfer and reminder fields
 * are nullable, while send time, address, completion way and park point have no default and must
 * be passed.
 */
package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.TravelReminder
import java.io.Serializable

/**
 * complainTime is nullable but defaults to 0, not null, when it is omitted.
 */
class SendInfo(
    val complainTime: Int? = 0, //可以申请投诉截止时间
    val type: List<String>? = null, //收车方式  如果是停车场则是 ["vehicle"] 如果是送至指定地点则是["vehicle","end"]
    val driverId: String? = null,//收车司机Id
    val headImg: String? = null,//收车司机头像
    val sendDriver: String? = null,//收车司机
    val sendVehicle: String? = null,//收车车辆
    val sendDriverPhone: String? = null,//收车司机电话
    val sendTime: String,
    val sendAddress: String,//收车地点
    val transferParkName: String? = null,
    val transferImgUrl: String? = null,
    val completeWay: String,//2小时
    val pointXy: ParkPoint,
    val rideReminder: List<TravelReminder>? = null
) : Serializable
