/*
 * Serializable record of a recommended attraction: its name, introduction, image list, region,
 * address, and latitude and longitude stored as strings.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class RecommendedAttractionVO(
    val attractionName: String,
    val attractionIntroduction: String,
    val attractionImages: List<String>,
    val province: String,
    val city: String,
    val district: String,
    val attractionAddress: String,
    val attractionLat: String,
    val attractionLng: String
) : Serializable
