package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * 其他信息
 */
class OtherInfo(
    val duration: Long,//时长
    val fenceName: String,//轨道名称
    val fenceNo: String,//轨道编码
    var distance: Long,//距离 单位 千米
    val howToRide: String,//A经济舱，B舒适舱，C商务舱
    val insuredCost: Int, //小动物保险  0--还未选择是否购买 1--不保险 2--保险
) : Serializable
