package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * The order fields are Strings, so sorting on them compares text, and "10" sorts before "9". This
 * is a plain class, not a data class, so two instances with equal fields still compare unequal.
 */
class ExpressSection(
        val lineSectionId: String, // 线路段id
        val linId: String, // 线路id
        val lineGroupId: String, // 线路组id
        val startCityId: String, // 起点城市id
        val startAreaId: String, // 起点县县城id
        val startParkId: String, // 起点站id
        val startCityOrder: String, // 起点城市排序
        val startAreaOrder: String, // 起点县县城排序
        val startCityName: String, // 起点城市名称
        val startAreaName: String, // 起点县县城名称
        val startCityLetter: String, // 起点城市拼音
        val startAreaLetter: String, // 起点县县城拼音
        val endCityId: String, // 终点城市id
        val endAreaId: String, // 终点县县城id
        val endParkId: String, // 终点站id
        val endCityOrder: String, // 终点城市排序
        val endAreaOrder: String, // 终点县县城排序
        val endCityName: String, // 终点城市名称
        val endAreaName: String, // 终点县县城名称
        val endCityLetter: String, // 终点城市拼音
        val endAreaLetter: String // 终点县县城拼音
) : Serializable
