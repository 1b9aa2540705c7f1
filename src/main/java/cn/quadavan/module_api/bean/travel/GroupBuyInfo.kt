/*
 * Holds where a group-buy order departs from and where it goes to: region names, adcodes,
 * addresses, coordinates and fence ids, all kept as strings.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments; the end
 * coordinates list longitude before latitude, unlike the start ones.
 */
class GroupBuyInfo(
    val groupBuyOrderNo: String = "",
    val groupLeaderName: String = "",
    val departureProvinceName: String = "",
    val departureCityName: String = "",
    val departureDistrictName: String = "",
    val departureAdcode: String = "",
    val startAddress: String = "",
    val bd09llStartLat: String = "",
    val bd09llStartLng: String = "",
    val departureArrangeSectionFenceId: String = "",
    val destinationProvinceName: String = "",
    val destinationCityName: String = "",
    val destinationDistrictName: String = "",
    val destinationAdcode: String = "",
    val endAddress: String = "",
    val bd09llEndLng: String = "",
    val bd09llEndLat: String = "",
    val destinationArrangeSectionFenceId: String = "",
) : Serializable
