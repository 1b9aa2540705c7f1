package location

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Converts the map's BD-09 coordinates to GCJ-02 (the coordinates the line services use). */
object CoordinateConverter {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /** The map apps a route can be handed to, in the order their names are offered: Amap, Baidu, Tencent. */
    val mapAppPackages = arrayOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")

    /** The GCJ-02 (latitude, longitude) of a BD-09 point. */
    fun convertCoordinate(lat: Double, lng: Double): Pair<Double, Double> {
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return Pair(z * sin(theta), z * cos(theta))
    }
}
