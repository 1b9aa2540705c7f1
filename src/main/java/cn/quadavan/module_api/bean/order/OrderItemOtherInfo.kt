/*
 * Carries extra values for one order as read-only, Java-serializable properties, none of which may
 * be null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * diningPrice and roomPrice are Doubles, so adding them up can pick up binary rounding error. The
 * order counts, distance and duration are plain Ints, and no unit is fixed here.
 */
class OrderItemOtherInfo(val distance: Int,
                         val fenceType: String,
                         val parkName: String,
                         val efficaciousArrangeSeatIds: String,
                         val provideServiceChannel: String,
                         val howToRide: Int,
                         val pointXy: String,
                         val parkId: String,
                         val duration: Int,
                         val lineSectionId: String,
                         val fencePointXy: String,
                         val diningPrice: Double,
                         val diningOrderNum: Int,
                         val roomPrice: Double,
                         val roomOrderNum: Int
): Serializable
