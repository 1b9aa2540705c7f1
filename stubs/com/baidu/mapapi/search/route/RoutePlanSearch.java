// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): plans a driving route as one straight
// step from start to end. Its length is the distance between them (haversine) and its duration
// that length at an average speed of 40 km/h. The result reaches the listener on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RoutePlanSearch {
    private static final double METRES_PER_SECOND = 40000 / 3600.0;
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * The policy in the option is never read, so every policy gives the same one-step route,
     * whereas the SDK picks the route by it.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) return false;
        DrivingRouteResult result = new DrivingRouteResult();
        LatLng a = option.from.getLocation(), b = option.to.getLocation();
        if (a == null || b == null) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
        } else {
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.entrance = new RouteNode(a);
            step.exit = new RouteNode(b);
            step.wayPoints = new ArrayList<>(Arrays.asList(a, b));
            step.direction = bearing(a, b);
            step.distance = (int) Math.round(DistanceUtil.getDistance(a, b));
            step.duration = (int) Math.round(step.distance / METRES_PER_SECOND);
            DrivingRouteLine line = new DrivingRouteLine();
            line.steps = new ArrayList<>(Arrays.asList(step));
            line.distance = step.distance;
            line.duration = step.duration;
            result.routeLines = new ArrayList<>(Arrays.asList(line));
        }
        OnGetRoutePlanResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetDrivingRouteResult(result));
        return true;
    }

    private static int bearing(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (int) Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    public void destroy() {
        listener = null;
    }
}
