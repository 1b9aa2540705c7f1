/*
 * Describes a member's saved frequent line from a start area to an end area, with its ids, names,
 * type and timestamps.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Only the four area fields have no default, so callers must pass them; the numeric ids default to
 * 0 and the timestamps to an empty string.
 */
class UserLineBean(
    /**
     * 创建时间
     */
    val createTime: String = "",

    /**
     * 目的地区id
     */
    val endAreaId: String,
    /**
     * 目的地区名称
     */
    val endAreaName: String,

    /**
     * 用户id
     */
    val memberId: Int = 0,

    /**
     * 常用线路id
     */
    val oftenLineId: Int = 0,

    /**
     * 常用线路类型
     */
    val oftenLineType: Int = 0,

    /**
     * 出发地区id
     */
    val startAreaId: String,

    /**
     * 出发地区名称
     */
    val startAreaName: String,

    /**
     * 更新时间
     */
    val updateTime: String = ""
) : Serializable
