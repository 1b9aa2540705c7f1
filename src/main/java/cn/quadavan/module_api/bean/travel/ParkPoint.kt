/*
 * Holds one parking point in three coordinate systems (BD-09, WGS-84, GCJ-02).
 */
package cn.quadavan.module_api.bean.travel

import cn.quadavan.module_api.bean.PointXY
import java.io.Serializable

class ParkPoint(
    val bd09ll: PointXY,
    val wgs84: PointXY,
    val gcj02: PointXY,
) : Serializable
