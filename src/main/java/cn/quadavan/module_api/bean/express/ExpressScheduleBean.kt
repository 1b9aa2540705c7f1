/*
 * Describes one scheduled trip section for express shipping as a Serializable list item. It
 * carries times, stations, seat counts, driver and vehicle, express weight and price limits, pet
 * pricing, and whether the section can be ordered. It implements MultiItemEntity, so a multi-type
 * list adapter reads itemType to choose a row layout. All properties are read-only except
 * isShowTripPark and itemType.
 */
package cn.quadavan.module_api.bean.express

import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Kotlin callers may omit the trailing defaults: campusExpressType falls to -1, canOrder and
 * hasPetOrder to false, cannotReason to empty, and arrangeTripParks to null. The arrangeTripParks
 * list stays mutable even though its reference is fixed.
 */
class ExpressScheduleBean(
    val arrangeSectionId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val arrangeType: Int,
    val startPickupTime: String,
    val departureTime: String,//发车时间
    val arrangeSectionName: String,
    val startParkName: String,//起点站名称
    val endParkName: String,//终点站名称
    val seatTotalNum: Int,//可售票总数
    val seatLockNum: Int,//锁定票总数
    val seatSoldNum: Int,//售出票总数
    val arrangeSectionStatus: Int,//班段状态
    val lineName: String,//线路名称
    val startStationId: String,//起点站id
    val endStationId: String,//终点站id
    val lineSectionId: String,//线路区间id
    val arrivalTime: String,//到达时间
    val lineId: String,//线路id
    val lineGroupId: String,//线路组id
    val startParkId: String,//起点站id
    val endParkId: String,//终点站id
    val carTypeId: String,
    val carTypeName: String,
    val shortArrivalTime: String,
    val startStationName: String,//起点车站名字
    val endStationName: String,//终点车站名字
    val carSeatTotalNum: Int,
    val argDepartureTime: String?,//实际发车时间
    val argDepartureStationDesc: String,//实际发车车站信息描述
    val isOutDepartureTime: Int,//是否超过发车时间
    val kmShuttleType: Int,  // 公里单类型
    val isOtherArgSection: Int,
    val runTime: Int,//运行时间
    val unBookableTime: String,//不可预订时间
    val driverUserId: String?,//司机id
    val driverUserName: String?,//司机名称
    val carId: String?,//车辆ＩＤ
    val carLicenseNum: String?,//车牌号
    val transferType: Int,
    val expressMaxGoodsWeightOrder: Double, //单单重量上限
    val expressMaxGoodsWeightArrange: Double, //每趟班次快运重量上限
    val expressMinPrice: Double, //最低费用
    val expressExpectedReceiptType: Int, //寄件回单图类型
    val expressNeedSaleSeat: Boolean, //是否占座
    val showStartParkName: String?,
    val showEndParkName: String?,
    val showLineParkName: String?,
    val arrangeTag: String?,
    val expressTagList: List<ExpressTag>,
    val campusExpressType: Int? = -1,
    val petExpressBasePrice: Double,//宠物托运基础价格
    val petExpressBasePriceDistance: Double,//宠物托运基础价格支持的距离
    val canOrder: Boolean = false,//是否可以下单
    val hasPetOrder: Boolean = false,//是否有宠物订单
    val cannotReason: String = "",//不可下单原因
    val arrangeTripParks: MutableList<ArrangeTripPark>? = null,
    var isShowTripPark: Boolean = false//是否展开线路
) : Serializable, MultiItemEntity {
    // itemType starts at 0 for every instance and is not a constructor parameter, so callers must
    // set it after construction when rows need different layouts.
    override var itemType = 0
}
