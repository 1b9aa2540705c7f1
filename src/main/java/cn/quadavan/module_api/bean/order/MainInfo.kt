/*
 * Serializable summary of a trip's main leg: driver, vehicle, licences, departure, transfer park
 * and pickup point.
 */
package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.travel.ParkPoint
import java.io.Serializable

/**
 * Only mainParkName, mainDepartureTime and pointXy are non-null and lack defaults; the rest are
 * nullable, with complainTime defaulting to 0.
 */
class MainInfo(
    val complainTime: Int? = 0,
    val type: List<String>? = null,
    val driverId: String? = null,
    val headImg: String? = null,
    val mainDriver: String? = null,
    val mainVehicle: String? = null,
    val mainDriverPhone: String? = null,
    val mainParkName: String,
    val mainDepartureTime: String,
    val transferParkName: String? = null,
    val completeWay: String? = null,
    val pointXy: ParkPoint,
    val mainDriverTravelLicense: String? = null,
    val mainVehicleTransportLicense: String? = null
) : Serializable
