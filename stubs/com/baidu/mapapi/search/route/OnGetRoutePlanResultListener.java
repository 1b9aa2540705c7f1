// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): receives route search results.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetDrivingRouteResult(DrivingRouteResult result);
}
