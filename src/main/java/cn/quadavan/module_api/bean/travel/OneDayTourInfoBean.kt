/*
 * Carries a one-day tour offer tied to a station, with its title, images, attractions, travel
 * agency licence data and selling points.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * hotelInfo is the only nullable field, so callers must handle a tour that has no hotel.
 */
class OneDayTourInfoBean(
    val stationId: String,
    val stationName: String,
    val title: String,
    val titleImage: List<String>,
    val attractions: String,
    val travelAgencyName: String,
    val travelAgencyLicenseNo: String,
    val travelAgencyLicenseImages: List<String>,
    val detailImages: List<String>,
    val sellingPoints: List<String>,
    val recommendedAttractionVOS: List<RecommendedAttractionVO>,
    val diningPriceKm: Double,
    val hotelInfo: HotelInfo?
) : Serializable
