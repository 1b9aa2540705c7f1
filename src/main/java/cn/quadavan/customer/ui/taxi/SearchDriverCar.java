/*
 * Finds one driver's position and plans a driving route from it to an end point, then hands the
 * driver entity and the first route line to a callback. start either routes at once from a
 * supplied car location, or asks the app server for the driver's stored location and then queries
 * the trace service for the driver entity. A live position no older than 20 seconds is routed;
 * otherwise the server-stored position is used instead. The listeners and start share the
 * isSearching and isStop flags, which block a new start while a search runs and silence callbacks
 * after destroy.
 */
package cn.quadavan.customer.ui.taxi;

import android.text.TextUtils;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.ui.map.SimpleOnGetRoutePlanResultListener;
import cn.quadavan.customer.util.DateUtil;

import com.annimon.stream.function.BiConsumer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.LatestLocation;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SearchDriverCar {
    /**
     * Shared instance, created on the first getInstance and dropped by destroy, so the next
     * getInstance builds a fresh one with a new RoutePlanSearch.
     */
    private static SearchDriverCar instance;
    private String driverEntityName;
    private boolean isStop = false;
    private boolean isSearching = false;
    /**
     * Server-reported driver location with lat, lng and latest_time; it starts empty and is the
     * fallback whenever the trace entity is missing or stale.
     */
    private JsonObject driverLoc = new JsonObject();
    private LatLng endPoint;
    private MyApplication myApp;
    /**
     * Server response time in seconds, used by both the trace activity filter and the staleness
     * check, so both are measured against the server clock rather than the device clock.
     */
    private long currentTimeSecond = 0;
    private BiConsumer<EntityInfo, DrivingRouteLine> consumer;
    /**
     * Entity paired with the next route result; it is set from the trace response, from the
     * fallback, or from outside through setDriverLastEntity.
     */
    private EntityInfo driverLastEntity;

    private OnEntityListener entityListener = new OnEntityListener() {
        @Override
        public void onEntityListCallback(EntityListResponse response) {
            if (isStop) {
                return;
            }
            // A non-zero status, an empty list, a zero coordinate or a stale time all fall back to
            // whenEntityError, which routes from the server-stored position.
            if (response.getStatus() != 0) {
                whenEntityError();
                return;
            }
            List<EntityInfo> entities = response.getEntities();
            if (entities == null || entities.isEmpty()) {
                whenEntityError();
                return;
            }
            EntityInfo entity = entities.get(0);
            Point p = entity.getLatestLocation();
            double _lat = p.getLocation().getLatitude();
            double _lng = p.getLocation().getLongitude();
            // A zero coordinate means no usable position
            if (_lat == 0 || _lng == 0) {
                whenEntityError();
                return;
            }
            String time = entity.getModifyTime();
            Date cu = DateUtil.StringToDate(time, "yyyy-MM-dd HH:mm:ss");
            // Age in seconds against server time: with resp_time 1000, a modify time of 985
            // seconds gives 15 and passes, while 979 gives 21 and falls back.
            long cuS = currentTimeSecond - cu.getTime() / 1000 ;
            // Positions older than 20 seconds are treated as stale
            if (cuS > 20) {
                whenEntityError();
                return;
            }
            driverLastEntity = entity;
            LatLng sll = new LatLng(_lat, _lng);
            // The route result arrives in routePlanResultListener, which pairs it with the entity
            // stored just above.
            routePlanSearch.drivingSearch(BDMap.getDrivingRoutePlanOption(sll, endPoint));
        }
    };

    private OnGetRoutePlanResultListener routePlanResultListener = new SimpleOnGetRoutePlanResultListener() {
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // Cleared before any check, so a failed or empty result still lets the next start run;
            // such results produce no callback.
            isSearching = false;
            if (isStop) {
                return;
            }
            if (drivingRouteResult == null || SearchResult.ERRORNO.NO_ERROR != drivingRouteResult.error) {
                return;
            }
            List<DrivingRouteLine> _list = drivingRouteResult.getRouteLines();
            if (_list == null || _list.isEmpty()) {
                return;
            }
            if (consumer != null) {
                DrivingRouteLine line = _list.get(0);
                consumer.accept(driverLastEntity, line);
            }
        }
    };

    private RoutePlanSearch routePlanSearch;

    private SearchDriverCar() {
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(routePlanResultListener);
    }

    /**
     * Each call replaces myApp with the argument, so server requests use the application object
     * from the most recent caller.
     */
    public static SearchDriverCar getInstance(MyApplication myApp) {
        if (instance == null) {
            instance = new SearchDriverCar();
        }
        instance.myApp = myApp;
        return instance;
    }

    public void start(String driverId, String driverEntityName, LatLng carLoc, LatLng endPoint,
                      BiConsumer<EntityInfo, DrivingRouteLine> res) {
        // A call made while a search is running is dropped, not queued.
        if (isSearching) {
            return;
        }
        // An end point with a zero coordinate or an empty entity name ends the call before any
        // field changes.
        if (endPoint == null || endPoint.latitude == 0 || endPoint.longitude == 0 || TextUtils.isEmpty(driverEntityName)) {
            return;
        }
        this.driverEntityName = driverEntityName;
        LBSTraceClient client = BDMap.getInstance().getLBSTraceClient();
        if (client == null) {
            return;
        }
        isStop = false;
        isSearching = true;
        consumer = res;
        this.endPoint = endPoint;
        // With a known car location the trace lookup is skipped and driverLastEntity is not
        // updated, so the callback receives whatever entity was last stored, possibly null.
        if (carLoc == null) {
            queryDiverLocation(driverId, driverEntityName);
            return;
        }
        routePlanSearch.drivingSearch(BDMap.getDrivingRoutePlanOption(carLoc, endPoint));
    }

    private EntityListRequest createEntityRequest(long currentTimeSecond, String entityName) {
        if (TextUtils.isEmpty(entityName)) {
            return null;
        }
        // Only entities active within the last 20 seconds
        FilterCondition filter = new FilterCondition();
        filter.setActiveTime(currentTimeSecond - 20);
        filter.setEntityNames(Arrays.asList(entityName));
        return new EntityListRequest(BDMap.getInstance().getTag(),
                152434L, filter, CoordType.bd09ll, 1, 100);
    }

    // Fetches the driver's last known location from the server, then queries the trace service
    private void queryDiverLocation(String driverId, String driverEntityName) {
        // Without a driver id no lookup happens, and isSearching is reset so a later start can
        // proceed; consumer is not called.
        if (TextUtils.isEmpty(driverId)) {
            isSearching = false;
            return;
        }
        Map<String, String> params = myApp.getReqParams("api_driver_location", "get_driver_location");
        params.put("driver_id", driverId);
        // The response handler stores the server's data object and response time before querying
        // the trace service, because the staleness check and whenEntityError both read them.
        HttpTask.launchPost(null, params, res -> {
            driverLoc = res.getAsJsonObject("data");
            currentTimeSecond = GsonHelper.joAsLong(res, "resp_time");
            LBSTraceClient client = BDMap.getInstance().getLBSTraceClient();
            EntityListRequest request = createEntityRequest(currentTimeSecond, driverEntityName);
            client.queryEntityList(request, entityListener);
        });
    }

    public EntityInfo getDriverLastEntity() {
        return driverLastEntity;
    }

    public void setDriverLastEntity(EntityInfo driverLastEntity) {
        this.driverLastEntity = driverLastEntity;
    }

    /**
     * Sets isStop so late trace or route callbacks on this object return early, and clears the
     * shared instance.
     */
    public void destroy() {
        routePlanSearch.destroy();
        isStop = true;
        driverLastEntity = null;
        instance = null;
    }

    /**
     * Builds a substitute EntityInfo from driverLoc, with direction 0 and the server's latest_time
     * formatted as a date string, and routes from those coordinates. driverLastEntity is set here,
     * so the route result is paired with this substitute, and isSearching is reset.
     */
    private void whenEntityError() {
        LatLng sll = new LatLng(GsonHelper.joAsDouble(driverLoc, "lat"), GsonHelper.joAsDouble(driverLoc, "lng"));
        routePlanSearch.drivingSearch(BDMap.getDrivingRoutePlanOption(sll, endPoint));
        String time = GsonHelper.joAsString(driverLoc, "latest_time");
        EntityInfo entity = new EntityInfo();
        entity.setModifyTime(DateUtil.secondsS2S(time, "yyyy-MM-dd HH:mm:ss"));
        entity.setEntityName(driverEntityName);
        LatestLocation ll = new LatestLocation();
        ll.setDirection(0);
        ll.setLocation(new com.baidu.trace.model.LatLng(sll.latitude, sll.longitude));
        entity.setLatestLocation(ll);
        driverLastEntity = entity;
        isSearching = false;
    }
}
