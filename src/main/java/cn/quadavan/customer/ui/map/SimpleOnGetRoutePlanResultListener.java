/*
 * Gives a driving-result callback with an empty body, so a route search that uses this listener
 * ignores results unless a subclass overrides it.
 */
package cn.quadavan.customer.ui.map;

import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;

/**
 * 路线规划结果监听：默认不处理，子类只覆盖所需的回调
 */
public class SimpleOnGetRoutePlanResultListener implements OnGetRoutePlanResultListener {
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }
}
