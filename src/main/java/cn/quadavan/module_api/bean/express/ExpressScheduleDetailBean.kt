/*
 * Holds the read-only details of one scheduled section for express delivery: its timing, stations,
 * seat counts, assigned driver and car, and express pricing and weight limits. Every value is set
 * through the constructor and none can change afterwards, so an instance is filled once and then
 * only read.
 */
package cn.quadavan.module_api.bean.express

import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if ArrangeLineSection, ExpressActivity,
 * ExpressPoint and every ExpressTag in the list are serializable too. Only the departure-argument
 * time, the driver and car fields and the two express info objects may be null, and those two info
 * objects default to null when omitted.
 */
class ExpressScheduleDetailBean(
    val arrangeSectionId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val arrangeType: Int,
    val startPickupTime: String,
    val departureTime: String,
    val arrangeSectionName: String,
    val startParkName: String,
    val endParkName: String,
    val seatTotalNum: Int,
    val seatLockNum: Int,
    val seatSoldNum: Int,
    val arrangeSectionStatus: Int,
    val lineName: String,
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
    val argDepartureTime: String?,
    val argDepartureStationDesc: String,
    val isOutDepartureTime: Int,
    val kmShuttleType: Int,
    val isOtherArgSection: Int,
    val runTime: Int,
    val unBookableTime: String,
    val driverUserId : String?,
    val driverUserName : String?,
    val carId : String?,
    val carLicenseNum : String?,

    val transferType: Int,  // 班次下车类型，0班车站，1快递网点
    val isBringGoods: Int,  // 0不携快，1携快

    val arrangeLineSectionInfo: ArrangeLineSection, // 班次信息

    val expressActivityInfo: ExpressActivity? = null, // 本次班次快递活动信息
    val expressPointInfo: ExpressPoint? = null, // 本次班次快递点信息(带收发地)

    val expressTagList: List<ExpressTag>, // 快递标签

    val expressMaxGoodsWeightOrder: Double,

    val expressMaxGoodsWeightArrange: Double,

    val expressMinPrice: Double,

    val expressIsArrivePay: Boolean,    // 是否到付

    val expressIsVolumeFee: Boolean,    // 是否计抛

    val exnInf: String,

    val maxAccompanyingPersons: Int,    // 最大陪能数量

    val remainAccompanyingPersons: Int,

    val accompanyingPersonsPrice: Double,   // 陪能价格
    val personsPriceRuleDesc: String
) : Serializable
