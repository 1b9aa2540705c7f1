package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * description 组合开行区段bean
 *
 */
class CombinationLineSectionBean(
    val combinationLineSectionId: String,
    val combinationLineSectionName: String,
    val combinationLineId: String,
    val combinationLineName: String,
    val startCityId: String,
    val startCityName: String,
    val startAreaId: String,
    val startAreaName: String,
    val endCityId: String,
    val endCityName: String,
    val endAreaId: String,
    val endAreaName: String
) : Serializable
