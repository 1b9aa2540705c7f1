/*
 * Looks for trace entities active in the last minute within 5 km of a center point and shows them
 * on the map. It then plans a driving route from each entity to the center, one at a time, and
 * reports the entity whose route takes the least time. Routing is sequential: routeIndex walks
 * entityInfos, each route result starts the next search, and routeRst collects the successful
 * pairs. When the index passes the end, decideMinLine delivers the best pair and stop sets isStop,
 * after which every listener and routing step returns early.
 */
package cn.quadavan.customer.ui.taxi;

import android.util.Pair;

import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.lbsapi.util.DriverUtil;
import cn.quadavan.customer.ui.map.SimpleOnGetRoutePlanResultListener;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.entity.AroundSearchRequest;
import com.baidu.trace.api.entity.AroundSearchResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;

import java.util.ArrayList;
import java.util.List;

public class SearchNearCar {
    private static SearchNearCar instance;
    private BaiduMap bMap;
    private boolean isStop = false;
    private BiConsumer<EntityInfo, DrivingRouteLine> consumer;
    private LatLng centerPoint;

    /**
     * Successful pairs of entity and first route line gathered during one routing pass;
     * routeEntities and stop clear it.
     */
    private final List<Pair<EntityInfo, DrivingRouteLine>> routeRst = new ArrayList<>();
    private final List<EntityInfo> entityInfos = new ArrayList<>();
    /**
     * Index into entityInfos of the entity whose route is being planned; the route listener uses
     * it to tell which entity a result belongs to.
     */
    private int routeIndex = 0;

    private OnGetRoutePlanResultListener routePlanResultListener = new SimpleOnGetRoutePlanResultListener() {
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            if (isStop) {
                return;
            }
            if (drivingRouteResult == null || SearchResult.ERRORNO.NO_ERROR != drivingRouteResult.error) {
                // A failed search skips this entity and moves on, so one unreachable driver does
                // not halt the pass.
                routeIndex++;
                routeEntity();
                return;
            }
            List<DrivingRouteLine> _list = drivingRouteResult.getRouteLines();
            if (_list == null || _list.isEmpty()) {
                routeIndex++;
                routeEntity();
                return;
            }
            // When the index is out of range, the result is dropped and the pass does not
            // continue.
            if (routeIndex >= 0 && routeIndex < entityInfos.size()) {
                EntityInfo entity = entityInfos.get(routeIndex);
                routeRst.add(new Pair<>(entity, _list.get(0)));
                routeIndex++;
                routeEntity();
            }
        }
    };

    private OnEntityListener entityListener = new OnEntityListener() {
        @Override
        public void onAroundSearchCallback(AroundSearchResponse response) {
            if (response.getStatus() != 0 || isStop) {
                return;
            }
            List<EntityInfo> _list = response.getEntities();
            if (_list == null || _list.isEmpty()) {
                return;
            }
            if (bMap != null) {
                // The map markers get the list in response order, before sorting.
                DriverUtil.getInstance(bMap).setDrivers(_list);
            }
            // Nearest drivers first
            _list = Stream.of(_list).sortBy(p -> {
                Point _p = p.getLatestLocation();
                double _lat = _p.getLocation().getLatitude();
                double _lng = _p.getLocation().getLongitude();
                LatLng _point = new LatLng(_lat, _lng);
                // The sort key is straight-line distance in meters from centerPoint; the
                // shortest-duration choice happens later, in decideMinLine.
                return DistanceUtil.getDistance(centerPoint, _point);
            }).toList();
            entityInfos.clear();
            entityInfos.addAll(_list);
            routeEntities();
        }
    };

    private RoutePlanSearch routePlanSearch;

    private SearchNearCar() {
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(routePlanResultListener);
    }

    public static SearchNearCar getInstance() {
        if (instance == null) {
            instance = new SearchNearCar();
        }
        return instance;
    }

    public void start(BaiduMap bMap, LatLng center, BiConsumer<EntityInfo, DrivingRouteLine> res) {
        // A null or zero-coordinate center ends the call, leaving bMap, consumer and earlier
        // results as they were.
        if (center == null || center.latitude == 0 || center.longitude == 0) {
            return;
        }
        this.bMap = bMap;
        // Runs before consumer is replaced, so pairs left from an unfinished earlier pass go to
        // the previous callback, and its stop call clears the lists. isStop is then reset so the
        // new search can proceed.
        decideMinLine();
        isStop = false;
        consumer = res;
        centerPoint = center;
        AroundSearchRequest searchRequest = createRequest(center);
        // Results arrive in onAroundSearchCallback; a non-zero status or no entities ends the pass
        // with no callback.
        BDMap.getInstance().getLBSTraceClient().aroundSearchEntity(searchRequest, entityListener);
    }

    public void setBMap(BaiduMap bMap) {
        this.bMap = bMap;
    }

    private AroundSearchRequest createRequest(LatLng center) {
        // Only entities active within the last minute
        long activeTime = System.currentTimeMillis() / 1000 - 60;

        FilterCondition filterCondition = new FilterCondition();
        // For example, a clock reading of 1000 seconds gives activeTime 940.
        filterCondition.setActiveTime(activeTime);

        // Search within 5 km around the center
        AroundSearchRequest request = new AroundSearchRequest();
        request.setTag(BDMap.getInstance().getTag());
        request.setServiceId(152434L);
        request.setCenter(new com.baidu.trace.model.LatLng(center.latitude, center.longitude));
        request.setRadius(5000.0);
        request.setCoordTypeInput(CoordType.bd09ll);
        request.setCoordTypeOutput(CoordType.bd09ll);
        request.setPageIndex(1);
        request.setPageSize(100);
        request.setFilterCondition(filterCondition);
        return request;
    }

    private void stop() {
        isStop = true;
        routeRst.clear();
        entityInfos.clear();
    }

    public void destroy() {
        stop();
        // After destroy, getInstance builds a new instance with its own RoutePlanSearch.
        routePlanSearch.destroy();
        instance = null;
    }

    private void routeEntities() {
        if (isStop) {
            return;
        }
        // Resets the pass so results from a previous search are not mixed in.
        routeRst.clear();
        routeIndex = 0;
        routeEntity();
    }

    // Plans a route for the current entity; results come back through routePlanResultListener
    private void routeEntity() {
        if (isStop) {
            return;
        }
        // Past the last entity the pass ends; with three entities, index 3 triggers decideMinLine.
        if (routeIndex >= entityInfos.size()) {
            decideMinLine();
            return;
        }
        EntityInfo entity = entityInfos.get(routeIndex);
        Point p = entity.getLatestLocation();
        double _lat = p.getLocation().getLatitude();
        double _lng = p.getLocation().getLongitude();
        // Skip entities without a usable position
        if (_lat == 0 || _lng == 0) {
            routeIndex++;
            // This recursion steps past each zero-position entity within one call chain.
            routeEntity();
            return;
        }
        LatLng sll = new LatLng(_lat, _lng);
        if (isStop) {
            return;
        }
        // The route runs from the driver to the center, so its duration is the time the driver
        // needs to reach the center.
        routePlanSearch.drivingSearch(BDMap.getDrivingRoutePlanOption(sll, centerPoint));
    }

    // Reports the route with the shortest duration, then stops
    private void decideMinLine() {
        // Sorts the pairs by route duration and takes the first, so durations 300 and 180 pick the
        // 180 pair. With no successful routes op is empty and consumer is not called, but stop
        // still runs.
        Optional<Pair<EntityInfo, DrivingRouteLine>> op = Stream.of(routeRst).sortBy(p -> p.second.getDuration()).findFirst();
        if (consumer != null && op.isPresent()) {
            consumer.accept(op.get().first, op.get().second);
        }
        stop();
    }
}
