/*
 * Holds one driver evaluation as a serializable record whose properties can all be reassigned:
 * score, status, chosen labels and free-text comments.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * labelIds and labelStr are separate lists, and nothing here keeps them the same length or order.
 */
class OrderCommentBean(
        var arrangeRunTime: String,
        var description: String?,
        var driverId: Int,
        var driverName: String,
        var driverType: Int,
        var id: Int,
        var isMainDriver: Boolean,
        var labelIds: MutableList<Int>,
        var labelStr: MutableList<String>,
        var newSysOrderNo: String,
        var otherComment: String?,
        var otherCommentContent: String?,
        var passengerMobile: String,
        var score: Int,
        var status: Int,
        var updateTime: String,
        var vehicleNo: String
) : Serializable {
}
