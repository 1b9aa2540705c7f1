package entity

import cn.quadavan.module_api.bean.candidate.CandidatePark

/**
 * Makes a waitlist (or carpool) order and its prepay: the section and the wanted parks, the day and
 * time window, the deadline minutes before the window's end (contactType), the contact, the
 * passengers' ids, the optional door-to-door addresses, and how it is paid.
 */
class CandidateOrderRequest(
    val arrangeType: Int,
    val startAreaId: String,
    val startAreaName: String,
    val startSiteCodeList: List<CandidatePark>,
    val endAreaId: String,
    val endAreaName: String,
    val endSiteCodeList: List<CandidatePark>,
    val netLine: Int,
    val departDate: String,
    val departTimeStart: String,
    val departTimeEnd: String,
    val contactType: Int,
    val contactPhone: String,
    val contactName: String,
    val passengerList: List<String>,
    var startProvince: String? = null,
    var startCity: String? = null,
    var startDistrict: String? = null,
    var startCityCode: String? = null,
    var startAddress: String? = null,
    var startLatLng: String? = null,
    var endProvince: String? = null,
    var endCity: String? = null,
    var endDistrict: String? = null,
    var endCityCode: String? = null,
    var endAddress: String? = null,
    var endLatLng: String? = null,
    val selectedCount: Int = 0,
    val totalAmount: Int = 0,
    val paymentTypeId: Int = 1,
    val contractNo: String? = null
)
