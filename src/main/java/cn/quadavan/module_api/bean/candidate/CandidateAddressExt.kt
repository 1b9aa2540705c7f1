/*
 * Carries optional extras for a candidate order: departure and destination address parts, with
 * adcode and coordinates kept as strings, an enterprise-pay JSON string, and agreement links.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

/**
 * Every field is nullable with a default, so any of them can be left out; arrangeType is the only
 * one that defaults to 1 rather than null.
 */
class CandidateAddressExt(
    val arrangeType: Int? = 1,
    val enterprisePayJson: String? = null,
    val departureAddress: String? = null,
    val departureProvinceName: String? = null,
    val departureCityName: String? = null,
    val departureDistrictName: String? = null,
    val departureAdcode: String? = null,
    val departureCoordinates: String? = null,
    val destinationAddress: String? = null,
    val destinationProvinceName: String? = null,
    val destinationCityName: String? = null,
    val destinationDistrictName: String? = null,
    val destinationAdcode: String? = null,
    val destinationCoordinates: String? = null,
    val agreementUrl: String? = null,
    val orderAgreementUrl: String? = null,
    val orderAgreementCompany: String? = null
) : Serializable
