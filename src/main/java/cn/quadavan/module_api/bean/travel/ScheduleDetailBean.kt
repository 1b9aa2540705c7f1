/*
 * Carries the full detail of one schedule section as a Serializable bean. It holds ids and names
 * for the section, the line and the start and end parks, and gives every time as a string. Seats
 * are counted as total, locked, sold and remaining, with separate total, sold and remaining counts
 * for children. It also holds prices and nested lists of seats, activities, fences and trip parks.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Only startShuttleDesc, endShuttleDesc and arrangeTripParks may be null, and every other field is
 * non-null. diningPrice is the only parameter with a default, so a call that omits it gets 0.0.
 */
class ScheduleDetailBean(
    val arrangeSectionId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val arrangeSectionName: String,
    val lineSectionId: String,
    val lineSectionName: String,
    val startStationId: String,
    val startParkId: String,
    val startParkName: String,
    val endStationId: String,
    val endParkId: String,
    val endParkName: String,
    val seatTotalNum: Int,
    val seatLockNum: Int,//Заблокированное число посадочных мест
    val seatSoldNum: Int,//Количество проданных мест
    val seatRestNum: Int,//Количество оставшихся мест
    val goodsOrderNum: Int,
    val supplementOrderNum: Int,
    val arrangeSectionStatus: Int,
    val exnInf: String,
    val version: Int,
    val createTime: String,
    val updateTime: String,
    val deleted: Int,
    val startOrderTime: String,
    val runTime: Int,
    val startPickupTime: String,
    val departureTime: String,
    val actualDepartureTime: String,
    val arrivalTime: String,
    val actualArrivalTime: String,
    val dyictStartPickupTime: String,
    val isBringGoods: Int,
    val arrangeName: String,
    val sellTicketType: Int,
    val arrangeType: Int,//Тип рейса
    val carTypeId: String,
    val carTypeName: String,
    val insurancePrice: Double,
    val lineId: String,//линии ид
    val lineGroupId: String,
    val lineMasterGroupId: String,
    val arrangeLineSectionVO: ArrangeLineSection,
    val arrangeSectionSeatVOs: List<ArrangeSectionSeat>,
    val arrangeSectionActivityVOs: List<ArrangeSectionActivity>,
    val arrangeSectionFenceVOs: List<ArrangeSectionFence>,
    val timeType: String,
    val isSellChildrenSeat: Boolean,
    val startShuttleDesc: String?,
    val endShuttleDesc: String?,
    val arrangeTripParks: List<ArrangeTripPark>?,
    val diningPrice: Double = 0.0,
    val totalChildCount: Int,
    val soldChildCount: Int,
    val restChildCount: Int
) : Serializable
