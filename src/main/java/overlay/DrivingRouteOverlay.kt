package overlay

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteLine

/**
 * A driving route drawn on [baiduMap]: the line through its steps' way points, with [startIcon] at
 * its first point and [endIcon] at its last (none without a route line). The caller adds [getOverlayOptions] and keeps what it
 * added in [overlayList] (its options in [overlayOptionList]) to take them off again.
 */
class DrivingRouteOverlay(val baiduMap: BaiduMap?, private val startIcon: BitmapDescriptor, private val endIcon: BitmapDescriptor) {
    var routeLine: DrivingRouteLine? = null
    val overlayList = ArrayList<Overlay>()
    val overlayOptionList = ArrayList<OverlayOptions>()

    fun getOverlayOptions(): List<OverlayOptions> {
        val points = ArrayList<LatLng>()
        routeLine?.allStep?.forEach { step -> step.wayPoints?.let { points.addAll(it) } }
        if (points.isEmpty()) return emptyList()
        return listOf(
            PolylineOptions().points(points).color(Color.parseColor("#4883F8")).width(10),
            MarkerOptions().position(points.first()).icon(startIcon),
            MarkerOptions().position(points.last()).icon(endIcon)
        )
    }
}
