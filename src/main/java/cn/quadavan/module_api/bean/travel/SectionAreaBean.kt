package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Description: 保存断面信息
 */

class SectionAreaBean(
    val combinationLineSections: List<CombinationLineSectionBean>?,  //组合站点线路
    val lineSections: List<LineSectionBean>,
    val cities: List<CityBean>,
) : Serializable
