package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Description: 断面电子围栏信息
 */
data class SectionFenceBean(
    val arrangeSectionFenceId: String,  //班线路段电子围栏主键
    val arrangeSectionNo: String,       //运营路段编号
    val arrangeNo: String,  //班线编号
    val fenceId: String,
    val fenceTypeCode: String,
    val fencePropertyConfig: String,
    val fenceMapPointList: FenceMapPoint,
    val fenceFullName: String,
    val fenceName: String,
    val fenceUseType: String,
) : Serializable
