/*
 * Holds a center point and point list for each coordinate system: BD09LL, WGS84 and GCJ-02, all
 * Serializable.
 */
package cn.quadavan.module_api.bean.travel

import cn.quadavan.module_api.bean.PointXY
import java.io.Serializable
import java.util.ArrayList

class FenceMapPoint(
    val bd09llCenter:PointXY,
    val bd09ll:ArrayList<PointXY>,
    val wgs84Center:PointXY,
    val wgs84:ArrayList<PointXY>,
    val gcj02Center:PointXY,
    val gcj02:ArrayList<PointXY>,
):Serializable
