/*
 * Serializable read-only grouping of a seat list, an ArrangeSectionActivity and an
 * ArrangeLineSection, all three required and non-null. Java serialization of this object also
 * writes these contents, so they too must be serializable.
 */
package cn.quadavan.module_travel.bean

import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import java.io.Serializable

class CombineSeat(
    /**
     * 座位列表
     */
    val arrangeSectionSeatList: List<ArrangeSectionSeat>,
    /**
     * 城际活动
     */
    val arrangeSectionActivity: ArrangeSectionActivity,
    /**
     * 排班线路
     */
    val arrangeLineSection: ArrangeLineSection
) : Serializable
