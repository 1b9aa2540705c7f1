/*
 * Describes one section of a line within an arrangement: its group, line, section and pathway ids
 * and names, plus start and end stations and parks, each park with address, point string, and
 * province, city and district codes and names.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Every property is a non-null val, so each must be supplied at construction; the park point stays
 * one unparsed string, unlike AreaPoint, and version, deleted and park types are plain Ints.
 */
class ArrangeLineSection(
    val arrangeLineSectionId : String,
    val arrangeSectionNo : String,
    val arrangeNo : String,
    val lineGroupId : String,
    val lineGroupName : String,
    val lineId : String,
    val lineName : String,
    val lineSectionId : String,
    val lineSectionName : String,
    val startStationId : String,
    val startStationName : String,
    val startParkId : String,
    val startParkName : String,
    val startParkAddress : String,
    val startParkPointXy : String,
    val startParkProvinceCode : String,
    val startParkProvinceName : String,
    val startParkCityCode : String,
    val startParkCityName : String,
    val startParkDistrictCode : String,
    val startParkDistrictName : String,
    val endStationId : String,
    val endStationName : String,
    val endParkId : String,
    val endParkName : String,
    val endParkAddress : String,
    val endParkPointXy : String,
    val endParkProvinceCode : String,
    val endParkProvinceName : String,
    val endParkCityCode : String,
    val endParkCityName : String,
    val endParkDistrictCode : String,
    val endParkDistrictName : String,
    val version : Int,
    val createTime : String,
    val updateTime : String,
    val deleted : Int,
    val lineSectionPathwayId : String,
    val lineSectionPathwayNo : String,
    val lineSectionLength : String,
    val lineSectionPathwayName : String,
    val startParkType : Int,
    val endParkType : Int
):Serializable
