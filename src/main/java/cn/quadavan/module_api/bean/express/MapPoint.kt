/*
 * Carries a center point and a point list in each of three coordinate systems: bd09ll, wgs84 and
 * gcj02.
 */
package cn.quadavan.module_api.bean.express

import cn.quadavan.module_api.bean.PointXY
import java.io.Serializable

class MapPoint(
    val bd09llCenter: PointXY,
    val wgs84Center: PointXY,
    val gcj02Center: PointXY,

    val bd09ll: List<PointXY>,
    val wgs84: List<PointXY>,
    val gcj02: List<PointXY>

):Serializable
