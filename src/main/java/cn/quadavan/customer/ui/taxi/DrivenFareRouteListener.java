/*
 * Takes the first driving route from a route-plan result and passes its distance and a duration
 * figure to the owning TaxiFragment. Depending on isGoToDetail, the fragment either opens the fare
 * detail or refreshes the driven fare in place. Every return path dismisses the fragment's loading
 * dialog, including failed and empty searches.
 */
package cn.quadavan.customer.ui.taxi;

import cn.quadavan.customer.ui.map.SimpleOnGetRoutePlanResultListener;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;

import java.util.List;

class DrivenFareRouteListener extends SimpleOnGetRoutePlanResultListener {
    final TaxiFragment taxiFragment;
    final boolean isPicked;
    final long now;
    final long startTime;
    final boolean isGoToDetail;

    DrivenFareRouteListener(TaxiFragment taxiFragment, boolean isPicked, long now, long startTime, boolean isGoToDetail) {
        this.taxiFragment = taxiFragment;
        this.isPicked = isPicked;
        this.now = now;
        this.startTime = startTime;
        this.isGoToDetail = isGoToDetail;
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        if (drivingRouteResult == null || SearchResult.ERRORNO.NO_ERROR != drivingRouteResult.error) {
            taxiFragment.dlgLoading.dismiss();
            return;
        }
        List<DrivingRouteLine> _list = drivingRouteResult.getRouteLines();
        if (_list == null || _list.isEmpty()) {
            taxiFragment.dlgLoading.dismiss();
            return;
        }
        // Only the first route line is used; any other lines the search returns are ignored.
        DrivingRouteLine line = _list.get(0);
        // Once picked up, the elapsed time replaces the planned duration
        int min = isPicked ? (int) (now - startTime) : line.getDuration();
        double mile = line.getDistance();
        // Both fragment calls get the duration divided by 60 as a float and startTime as a decimal
        // string, so a duration of 900 becomes 15.0 and a startTime of 1700 becomes "1700".
        if (isGoToDetail) {
            taxiFragment.goToFareDetail(mile, min / 60f, startTime + "", false);
        } else {
            taxiFragment.refreshDrivenFare(mile, min / 60f, startTime + "");
        }
        taxiFragment.dlgLoading.dismiss();
    }
}
