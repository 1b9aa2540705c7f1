package map

import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener

/** A route search's answers handed to the screen's callbacks: [drivingRouteCallback] gets each driving route result. */
class RoutePlanListener : OnGetRoutePlanResultListener {
    var drivingRouteCallback: ((DrivingRouteResult?) -> Unit)? = null

    override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
        drivingRouteCallback?.invoke(result)
    }
}
