/*
 * Extra details nested in OrderCostItemBean as itemOtherInfo; being Serializable, it is serialized
 * along with its parent.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

/**
 * The four Int fields are nullable and have defaults, and only the two address notice strings
 * default to empty.
 */
class ItemOtherInfo (
    val seatType: Int? = 1,
    val duration: Int? = 0,
    val charges: Int? = 0,
    val distance: Int? = 0,
    val fenceType: String,
    val parkName: String,
    val efficaciousArrangeSeatIds: String,   //  seatId
    val provideServiceChannel: String,
    val howToRide: Int,
    val pointXy: String,
    val parkId: String,
    val addressNoticeType: String = "",
    val lineSectionId: String,
    val fencePointXy: String,
    val addressNoticeContent: String = ""
) : Serializable {


}
