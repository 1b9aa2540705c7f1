/*
 * Serializable and fully mutable bundle of a start and an end AreaBean plus four strings. The four
 * strings default to empty, so only the two areas must be given at construction.
 */
package cn.quadavan.module_travel.bean

import cn.quadavan.module_api.bean.travel.AreaBean
import java.io.Serializable

class CombineChangeTicket(
    /**
     * 出发地
     */
    var startArea: AreaBean,
    /**
     * 目的地
     */
    var endArea: AreaBean,
    /**
     * 排班线路编号
     */
    var arrangeSectionNo: String = "",
    /**
     * 排班线路分段id
     */
    var combinationLineSectionId: String = "",
    /**
     * 拼车起始park名称
     */
    var combinationStartParkName: String = "",
    /**
     * 拼车结束park名称
     */
    var combinationEndParkName: String = ""
) : Serializable
