/*
 * Holds one bookable section of an arrangement as a plain serializable bean. Identifiers, park and
 * station names, times stored as strings, seat counts and pricing flags are fixed when it is
 * built. The seat-choice and selection flags and the attached line section, seat list and activity
 * start as false or null and can be set afterwards.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * This is not a data class, so equals and hashCode compare references and there is no copy(). Java
 * serialization of an instance fails if any non-null nested object it holds, such as a Stopover or
 * a seat, is not Serializable. Several yes/no fields are typed Int or String rather than Boolean.
 */
class ArrangeSection(
    val arrangeSectionId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val startPickupTime: String,
    val departureTime: String,
    val arrangeSectionName: String,
    val startParkName: String,
    val endParkName: String,
    val seatTotalNum: Int,
    val seatLockNum: Int,
    val seatSoldNum: Int,
    val seatRestNum: Int,
    val arrangeSectionStatus: Int,
    val seatPriceMin: Int,
    //是否存在加价
    val isSpecialFee: Boolean,
    //是否支持儿童
    val isChildrenAvailable: Int,
    //是否可以使用积分
    val isUseScore: Int,
    //是否有优惠
    val isPreferential: Int,
    val lineName: String,
    //优惠券标题
    val cashActivityTitle: String,
    //积分可抵扣金额
    val seatScoreActivityItemValue: String,
    val startStationId: String,
    val endStationId: String,
    val lineSectionId: String,
    val arrivalTime: String,
    val lineId: String,
    val lineGroupId: String,
    val startParkId: String,
    val endParkId: String,
    val carTypeId: String,
    val carTypeName: String,
    val shortArrivalTime: String,
    val startStationName: String,
    val endStationName: String,
    val carSeatTotalNum: Int,
    val argDepartureTime: String,
    val argDepartureStationDesc: String,
    val isOutDepartureTime: Int,
    val kmShuttleType: Int,
    val isOtherArgSection: String,
    val runTime: String,//行驶时长
    val unBookableTime: String,//不可订可时间（分钟）
    val driverUserId: String,//司机id
    val driverUserName: String,//司机名称
    val carId: String,//车辆id
    val carLicenseNum: String,//车牌号
    val isBringPets: Boolean,//是否可以携带宠物(false/true)
    val transferType: Int,//中转类型(0/无中转1/普通中转2/智能中转)
    val isMainTransfer:Boolean,//主中转(false/true)
    val combinationLineSectionId: String,//组合车程id
    val stopovers: MutableList<Stopover>?,//经停点集合
    val combinationArrivalTime: String,//组合订单到达时间
    val arrangeSectionNos:MutableList<String>,//组合订单车程号集合
    val combinationStartParkName: String,//组合订单起点名称
    val combinationEndParkName: String,//组合订单终点名称
    val combinationRunTime: String,//组合订单行驶时长
    val nextDepartureTime:String,//下一段出发时间
    val nextArrivalTime:String,//下一段到达时间
    val showStartParkName: String,//展示起点名称
    val showEndParkName: String,//展示终点名称
    var isChooseSeat:Boolean = false,//是否已经选座
    var arrangeLineSection: ArrangeLineSection? = null,
    var arrangeSectionSeatList: MutableList<ArrangeSectionSeat>? = null,
    var arrangeSectionActivity: ArrangeSectionActivity? = null,
    var isSelect: Boolean = false
) : Serializable
