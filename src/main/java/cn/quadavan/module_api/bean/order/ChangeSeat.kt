package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * FileName: ChangeSeat
 * Target: 改签的行程信息
 */
class ChangeSeat(
    /**
     * 线路编号
     */
    val arrangeNo: String,

    /**
     * 区间编号
     */
    val arrangeSectionNo: String,

    /**
     * 出发站点名称
     */
    val startStationName: String,

    /**
     * 出发站点停车场Id
     */
    val startParkId: String,

    /**
     * 出发站点停车场名
     */
    val startParkName: String,

    /**
     * 出发区域Id
     */
    val startAreaId: String,

    /**
     * 线路Id
     */
    val lineId: String,

    /**
     * 出发时间
     */
    val departureTime: String,

    /**
     * 到达时间
     */
    val arrivalTime: String,

    /**
     * 目的站点停车场Id
     */
    val endParkId: String,

    /**
     * 目的站点停车场名
     */
    val endParkName: String,

    /**
     * 目的站点名称
     */
    val endStationName: String,

    /**
     * 目的区域Id
     */
    val endAreaId: String,

    /**
     * 出发城市
     */
    val startParkCityName: String,

    /**
     * 到达城市
     */
    val endParkCityName: String,

    /**
     * 乘车人列表
     */
    val orderDetailPassengers: MutableList<OrderPassenger>,

    /**
     * 行程乘车地址
     */
    val orderDetailAddresses: MutableList<OrderAddress>,
) : Serializable
