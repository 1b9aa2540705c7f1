/*
 * A single shared object that wraps the map's trace client and driving route search, and passes
 * their asynchronous results to the map and taxi screens. init must run before any other instance
 * method, because it creates the client, the two route searches and their listeners. Each search
 * method first stores its target fragment, map and display flags in fields, then starts the
 * request. The matching callback reads those fields when the result arrives, so a result always
 * follows the most recent settings, and release clears the targets. The trace callbacks keep
 * traceStarted and gatherStarted current, and switchGatherTrace relies on them.
 */
package cn.quadavan.customer.lbsapi.map;

import android.content.Context;
import android.graphics.Rect;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.lbsapi.util.CommonUtil;
import cn.quadavan.customer.lbsapi.util.DriverUtil;
import cn.quadavan.customer.lbsapi.util.MapUtil;
import cn.quadavan.customer.ui.map.MapFragment;
import cn.quadavan.customer.ui.map.SimpleOnGetRoutePlanResultListener;
import cn.quadavan.customer.ui.taxi.TaxiFragment;

import com.annimon.stream.Stream;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.AroundSearchRequest;
import com.baidu.trace.api.entity.AroundSearchResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.PushMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 纯单例模式。。。
 */
public class BDMap {

    /**
     * Passed to the Trace and to every entity, around and history request.
     */
    public static final long SERVICE_ID = 152434;
    /**
     * The default gather and pack intervals that init passes to setInterval. switchGatherTrace can
     * replace them.
     */
    private static final int GATHER_INTERVAL = 20;
    private static final int PACK_INTERVAL = 40;
    /**
     * Created when the class loads. The private empty constructor leaves every client null until
     * init runs.
     */
    private static BDMap INSTANCE = new BDMap();
    private LBSTraceClient mClient = null;
    private BaiduMap bMap;
    private MapFragment mapFragment;
    private TaxiFragment taxiFragment;
    private RoutePlanSearch mRoutePlanSearch = null;
    private RoutePlanSearch calGetOnTimeRoutePlanSearch;
    private OnEntityListener entityListener = null;
    private OnGetRoutePlanResultListener getRoutePlanResultListener = null;
    private OnGetRoutePlanResultListener calGetOnTimeRoutePlanResultListener;
    /**
     * The source of request tags. getTag increments it first, so the first tag is 1.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    /**
     * These three flags are set by each searchRoutePlan call and are read only later, in
     * getRoutePlanResultListener.
     */
    private boolean needQueryFare = true;
    private boolean isNeedZoom = true;
    private boolean showRouteLine = false;
    /**
     * Changed only by the trace callbacks below, so they reflect the last result reported, not the
     * last request made.
     */
    private boolean traceStarted = false;
    private boolean gatherStarted = false;
    /**
     * Runs after drivers are placed on the map, both from the around search and from the entity
     * list query.
     */
    private Runnable afterAroundSearch;
    /**
     * The entity name is the value from CommonUtil.getUniquePsuedoID, the same name that
     * queryHistoryTrack asks for.
     */
    private Trace mTrace = new Trace(SERVICE_ID, CommonUtil.getUniquePsuedoID(), false);
    private OnTraceListener mTraceListener = new OnTraceListener() {
        // 绑定服务回调接口
        @Override
        public void onBindServiceCallback(int errorNo, String message) {
            System.out.println(errorNo + "-" + message);
        }

        // 开启服务回调接口
        @Override
        public void onStartTraceCallback(int errorNo, String message) {
            // Treats 0 and every code from 10003 up as a started service. If gathering is not
            // already on, it then starts gathering, so startTrace alone is enough to begin
            // collecting.
            if (0 == errorNo || 10003 <= errorNo) {
                traceStarted = true;
                if (!gatherStarted) {
                    // 开启采集
                    mClient.startGather(mTraceListener);
                }
            }
        }

        // 停止服务回调接口
        @Override
        public void onStopTraceCallback(int errorNo, String message) {
            // Only 0 or 11004 clear both flags; any other code leaves them as they were.
            if (0 == errorNo || 11004 == errorNo) {
                traceStarted = false;
                gatherStarted = false;
            }
        }

        // 开启采集回调接口
        @Override
        public void onStartGatherCallback(int errorNo, String message) {
            // 0 or 12003 mark gathering as started.
            if (0 == errorNo || 12003 == errorNo) {
                gatherStarted = true;
            }
        }

        // 停止采集回调接口
        @Override
        public void onStopGatherCallback(int errorNo, String message) {
            // 0 or 13003 mark gathering as stopped.
            if (0 == errorNo || 13003 == errorNo) {
                gatherStarted = false;
            }
        }

        // 推送回调接口
        @Override
        public void onPushCallback(byte messageType, PushMessage pushMessage) {
            if (messageType == 3 || messageType == 4) {
                return;
            }
        }

        @Override
        public void onInitBOSCallback(int i, String s) {

        }
    };

    private BDMap() {

    }

    public static BDMap getInstance() {
        return INSTANCE;
    }

    /**
     * Thread-safe: each call returns a new value, one higher than the last.
     */
    public int getTag() {
        return mSequenceGenerator.incrementAndGet();
    }

    public void setAfterAroundSearch(Runnable runnable) {
        afterAroundSearch = runnable;
    }

    /**
     * Returns null until init has run.
     */
    public LBSTraceClient getLBSTraceClient() {
        return mClient;
    }

    /**
     * The listeners must be built before they are registered with the searches below; with the
     * order reversed, the searches would be given null listeners.
     */
    public void init(Context context) {
        initListener();

        mClient = new LBSTraceClient(context);
        mClient.setLocationMode(LocationMode.High_Accuracy);
        mClient.setInterval(GATHER_INTERVAL, PACK_INTERVAL);

        // There are two separate searches, so a get-on time result reaches only its own listener
        // and never draws a route or queries a fare.
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        calGetOnTimeRoutePlanSearch = RoutePlanSearch.newInstance();

        mRoutePlanSearch.setOnGetRoutePlanResultListener(getRoutePlanResultListener);
        calGetOnTimeRoutePlanSearch.setOnGetRoutePlanResultListener(calGetOnTimeRoutePlanResultListener);
    }

    /**
     * A gatherInterval of 0 or less stops both gathering and the trace. Otherwise the new
     * intervals are applied, and one of two things happens. If the trace has already started,
     * gathering starts at once. If not, the trace starts, and its callback then starts gathering.
     * For example, switchGatherTrace(10, 30) before any trace has begun calls startTrace, and
     * onStartTraceCallback then calls startGather.
     */
    public void switchGatherTrace(int gatherInterval, int packInterval) {
        if (gatherInterval <= 0) {
            mClient.stopGather(mTraceListener);
            mClient.stopTrace(mTrace, mTraceListener);
        } else {
            mClient.setInterval(gatherInterval, packInterval);
            if (traceStarted) {
                mClient.startGather(mTraceListener);
            } else {
                mClient.startTrace(mTrace, mTraceListener);
            }
        }
    }

    /**
     * Called from the fragment's onDestroy, so later search results no longer reach it or its map.
     */
    public void release(Object fragment, BaiduMap map) {
        // Compares references, so a screen clears only the fields that still point to itself, not
        // a newer screen set later.
        if (mapFragment == fragment) mapFragment = null;
        if (taxiFragment == fragment) taxiFragment = null;
        if (bMap == map) bMap = null;
    }

    /**
     * Takes effect for the next route result that arrives, including one for a search that is
     * already running.
     */
    public void setShowRouteLine(boolean showRouteLine) {
        this.showRouteLine = showRouteLine;
    }

    // isNeedZoom:需要缩放地图的最佳视野？
    public void searchRoutePlan(MapFragment mapFragment, LatLng startPoint, LatLng endPoint, boolean showRouteLine, boolean needQueryFare, boolean isNeedZoom) {
        // These fields are shared, so a result still pending from an earlier search will be
        // handled with this call's fragment and flags.
        this.mapFragment = mapFragment;
        this.showRouteLine = showRouteLine;
        this.needQueryFare = needQueryFare;
        this.isNeedZoom = isNeedZoom;
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        drivingRoutePlanOption.from(PlanNode.withLocation(startPoint));
        drivingRoutePlanOption.to(PlanNode.withLocation(endPoint));
        mRoutePlanSearch.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * Fare query and zoom both default to true.
     */
    public void searchRoutePlan(MapFragment mapFragment, LatLng startPoint, LatLng endPoint, boolean showRouteLine) {
        searchRoutePlan(mapFragment, startPoint, endPoint, showRouteLine, true, true);
    }

    /**
     * Same as the MapFragment form, but results go to the TaxiFragment. A mapFragment set earlier
     * stays set until it is released, so both may be updated.
     */
    public void searchRoutePlan(TaxiFragment mapFragment, LatLng startPoint, LatLng endPoint, boolean showRouteLine, boolean needQueryFare, boolean isNeedZoom) {
        this.taxiFragment = mapFragment;
        this.showRouteLine = showRouteLine;
        this.needQueryFare = needQueryFare;
        this.isNeedZoom = isNeedZoom;
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        drivingRoutePlanOption.from(PlanNode.withLocation(startPoint));
        drivingRoutePlanOption.to(PlanNode.withLocation(endPoint));
        mRoutePlanSearch.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * Uses the second route search, so the result only writes the get-on time and distance into
     * slot 0 of the taxi screen. The shared display flags are left alone.
     */
    public void calGetOnTime(TaxiFragment mapFragment, LatLng startPoint, LatLng endPoint) {
        this.taxiFragment = mapFragment;
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        drivingRoutePlanOption.from(PlanNode.withLocation(startPoint));
        drivingRoutePlanOption.to(PlanNode.withLocation(endPoint));
        calGetOnTimeRoutePlanSearch.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * Builds the same driving option the search methods use, without starting a search.
     */
    public static DrivingRoutePlanOption getDrivingRoutePlanOption(LatLng startPoint, LatLng endPoint) {
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        drivingRoutePlanOption.from(PlanNode.withLocation(startPoint));
        drivingRoutePlanOption.to(PlanNode.withLocation(endPoint));
        return drivingRoutePlanOption;
    }

    public void searchRoutePlan(TaxiFragment mapFragment, LatLng startPoint, LatLng endPoint, boolean showRouteLine) {
        searchRoutePlan(mapFragment, startPoint, endPoint, showRouteLine, true, true);
    }

    /**
     * Each string is read as "longitude-latitude": index 1 becomes the latitude and index 0 the
     * longitude. The target fragment is set even when the method returns early for an empty input.
     */
    public void searchRoutePlan(MapFragment mapFragment, String startPoint, String endPoint) {
        this.mapFragment = mapFragment;
        if (MyHelper.isEmpty(startPoint) || MyHelper.isEmpty(endPoint)) {
            MyHelper.showMsg(mapFragment.getActivity(), "司机定位失败[测试提示]");
            return;
        }
        // 114.025975-22.544063
        String[] _start = startPoint.split("-");
        // For example, "114.025975-22.544063" gives LatLng(22.544063, 114.025975). The route line
        // is not drawn, since showRouteLine is false, but the fare is still queried.
        String[] _end = endPoint.split("-");
        // 114.025975-22.544063
        searchRoutePlan(mapFragment,
                new LatLng(Double.parseDouble(_start[1]), Double.parseDouble(_start[0])),
                new LatLng(Double.parseDouble(_end[1]), Double.parseDouble(_end[0])), false);
    }

    /**
     * Looks for entities seen in the last 60 seconds within radius 5000 of the center, taking the
     * first page of up to 100. The result arrives in onAroundSearchCallback, which draws the
     * drivers on the map stored here.
     */
    public void searchNearEntity(BaiduMap bMap, LatLng center) {
        this.bMap = bMap;
        // 时间段
        long startTime = System.currentTimeMillis() / 1000 - 60;
        FilterCondition filterCondition = new FilterCondition();
        filterCondition.setActiveTime(startTime);

        AroundSearchRequest aroundSearchRequest = new AroundSearchRequest();
        aroundSearchRequest.setTag(getTag());
        aroundSearchRequest.setServiceId(SERVICE_ID);
        aroundSearchRequest.setCenter(new com.baidu.trace.model.LatLng(center.latitude, center.longitude));
        aroundSearchRequest.setRadius(5000);
        aroundSearchRequest.setCoordTypeInput(CoordType.bd09ll);
        aroundSearchRequest.setCoordTypeOutput(CoordType.bd09ll);
        aroundSearchRequest.setPageIndex(1);
        aroundSearchRequest.setPageSize(100);
        aroundSearchRequest.setFilterCondition(filterCondition);

        mClient.aroundSearchEntity(aroundSearchRequest, entityListener);
    }

    /**
     * Queries one entity by name, page 1 of up to 20. onEntityListCallback moves the view to the
     * first entity returned, on every screen still registered.
     */
    public void searchEntity(MapFragment mapFragment, BaiduMap bMap, String key) {
        this.mapFragment = mapFragment;
        this.bMap = bMap;
        List<String> entityList = new ArrayList<String>();
        entityList.add(key);

        FilterCondition filter = new FilterCondition();
        filter.setEntityNames(entityList);

        int pageIndex = 1;
        int pageSize = 20;

        EntityListRequest entityListRequest = new EntityListRequest(getTag(), SERVICE_ID, filter, CoordType.bd09ll, pageIndex, pageSize);

        mClient.queryEntityList(entityListRequest, entityListener);
    }

    // 记录司机实时位置的查询
    public void searchEntity(TaxiFragment mapFragment, BaiduMap bMap, String key) {
        this.taxiFragment = mapFragment;
        this.bMap = bMap;
        List<String> entityList = new ArrayList<String>();
        entityList.add(key);

        FilterCondition filter = new FilterCondition();
        filter.setEntityNames(entityList);

        int pageIndex = 1;
        // Uses a page size of 100 instead of 20, but the callback still animates only to the first
        // entity.
        int pageSize = 100;

        EntityListRequest entityListRequest = new EntityListRequest(getTag(), SERVICE_ID, filter, CoordType.bd09ll, pageIndex, pageSize);

        mClient.queryEntityList(entityListRequest, entityListener);
    }

    /**
     * Asks for this device's own entity track over the last 12 hours, as one page of up to 1000
     * points.
     */
    public void queryHistoryTrack() {
        // entityName
        String entityName = CommonUtil.getUniquePsuedoID();
        // 轨迹服务ID
        long serviceId = SERVICE_ID;
        // 开始时间
        int startTime = (int) (System.currentTimeMillis() / 1000 - 12 * 60 * 60);
        // 结束时间
        int endTime = (int) (System.currentTimeMillis() / 1000);

        OnTrackListener trackListener = new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse res) {
                // With no points there is nothing to convert.
                if (res.getTrackPoints() == null) {
                    return;
                }
                JsonArray arr = new JsonArray();
                for (TrackPoint p : res.getTrackPoints()) {
                    JsonObject j = new JsonObject();
                    j.add("location", GsonHelper.fromObject(p.getLocation()));
                    j.addProperty("createTime", p.getCreateTime());
                    arr.add(j);
                }
                arr.toString();
            }
        };

        // 一个请求随便传送一个tag，以免与它人冲突
        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(1, serviceId, entityName);

        // 设置轨迹查询起止时间
        historyTrackRequest.setPageIndex(1);
        historyTrackRequest.setPageSize(1000);
        historyTrackRequest.setStartTime(startTime);
        historyTrackRequest.setEndTime(endTime);

        mClient.queryHistoryTrack(historyTrackRequest, trackListener);
    }

    // ========================================================================
    //         private method
    // ========================================================================
    private void initListener() {
        // One listener serves both the around search and the entity list query, and it reads bMap
        // and the fragments when each result arrives.
        entityListener = new OnEntityListener() {

            // 周边搜索回调函数
            @Override
            public void onAroundSearchCallback(AroundSearchResponse response) {
                int status = response.getStatus();
                // Any non-zero status is dropped silently, leaving the drivers already shown.
                if (status != 0) {
                    return;
                }

                List<EntityInfo> _list = response.getEntities();
                // After release, bMap is null and results are ignored. An empty result also leaves
                // the current drivers in place and skips afterAroundSearch.
                if (bMap != null && _list != null && _list.size() > 0) {
                    DriverUtil.getInstance(bMap).setDrivers(_list);
                    if (afterAroundSearch != null) {
                        afterAroundSearch.run();
                    }
                }
            }

            // 队列查询回调
            @Override
            public void onEntityListCallback(EntityListResponse response) {
                int status = response.getStatus();
                if (status != 0 || bMap == null) return;

                List<EntityInfo> _list = response.getEntities();
                if (_list == null || _list.isEmpty()) return;

                EntityInfo entity = _list.get(0);
                Point _p = entity.getLatestLocation();
                double _lat = _p.getLocation().getLatitude();
                double _lng = _p.getLocation().getLongitude();
                // A zero latitude or longitude counts as no usable position, so nothing is drawn
                // or animated.
                if (_lat == 0 || _lng == 0) return;

                // Every returned entity is drawn, but only the first one's position drives the
                // animation below.
                DriverUtil.getInstance(bMap).setDrivers(_list);
                if (afterAroundSearch != null) {
                    afterAroundSearch.run();
                }

                // Both screens can be registered at once, and then both animate.
                if (mapFragment != null) {
                    mapFragment.animateEntity(new LatLng(_lat, _lng));
                }

                if (taxiFragment != null) {
                    taxiFragment.animateEntity(new LatLng(_lat, _lng));
                }

            }
        };

        getRoutePlanResultListener = new SimpleOnGetRoutePlanResultListener() {
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // On a failed or null result no screen is told, so the previous route and fare
                // stay shown.
                if ((drivingRouteResult == null) || SearchResult.ERRORNO.NO_ERROR != drivingRouteResult.error) {
                    return;
                }

                List<DrivingRouteLine> _list = drivingRouteResult.getRouteLines();
                if (_list == null || _list.isEmpty()) return;

                // Only the first route line is used.
                DrivingRouteLine _line = _list.get(0);

                // When this flag is false, nothing is drawn and the slot 1 get-on values are not
                // updated; the fare query below is separate.
                if (showRouteLine) {
                    if (mapFragment != null) {
                        // A width and height of 0 are passed when zoom is off.
                        MapUtil.getInstance(mapFragment.getBaiduMap())
                                .addRouteLine(
                                        _line,
                                        isNeedZoom ? mapFragment.getMapWidth() : 0,
                                        isNeedZoom ? mapFragment.getMapHeight() : 0
                                );
                    }

                    if (taxiFragment != null) {
                        // Slot 1 is written from this route, while calGetOnTime's listener writes
                        // slot 0.
                        taxiFragment.setGetOnTime(1, _line.getDuration());
                        taxiFragment.setGetOnDistance(1, _line.getDistance());
                        MapUtil.getInstance(taxiFragment.getBaiduMap()).addRouteLine(_line, 0, 0);
                        if (isNeedZoom) {
                            // Every way point of every step is collected, so the taxi map can be
                            // fitted to the whole route inside the padding from getRouteLineBound.
                            List<LatLng> points = Stream.of(_line.getAllStep()).flatMap(p -> Stream.of(p.getWayPoints())).toList();
                            adjustMapByPolygon(taxiFragment.getBaiduMap(), points, taxiFragment.getRouteLineBound());
                        }
                    }
                }

                if (needQueryFare) {
                    if (mapFragment != null) {
                        // The duration is divided with integer division, so 150 becomes 2 and 59
                        // becomes 0.
                        mapFragment.queryFare(_line.getDistance(), _line.getDuration() / 60);
                    }

                    if (taxiFragment != null) {
                        taxiFragment.queryFare(_line.getDistance(), _line.getDuration() / 60);
                    }
                }
            }
        };

        calGetOnTimeRoutePlanResultListener = new SimpleOnGetRoutePlanResultListener() {
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // Errors and empty results are ignored, so slot 0 keeps its old values.
                if ((drivingRouteResult == null) || SearchResult.ERRORNO.NO_ERROR != drivingRouteResult.error)
                    return;
                List<DrivingRouteLine> _list = drivingRouteResult.getRouteLines();
                if (_list == null || _list.isEmpty()) return;
                DrivingRouteLine _line = _list.get(0);
                if (taxiFragment != null) {
                    taxiFragment.setGetOnTime(0, _line.getDuration());
                    taxiFragment.setGetOnDistance(0, _line.getDistance());
                }
            }
        };
    }

    /**
     * A zoom of 0 or less keeps the current zoom and only moves the center.
     */
    public static void animateMapStatus(BaiduMap baiduMap, LatLng latLng, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder().target(latLng);
        if (zoom > 0) {
            builder.zoom(zoom);
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Fits the map to the smallest bounds that contain every point. When paddingRect is given, its
     * four edges are applied as padding.
     */
    public static void adjustMapByPolygon(BaiduMap baiduMap, List<LatLng> points, Rect paddingRect) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Stream.of(points).forEach(p -> {
            builder.include(p);
        });

        // The unpadded update is built first and replaced when padding is present.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        if (paddingRect != null) {
            mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
        }

        baiduMap.setMapStatus(mapStatusUpdate);

    }

    /**
     * Joins every step's way points in order. A step with no way points adds its entrance location
     * instead, and also its exit location unless it is the last step. For example, if the middle
     * of three steps has no way points, with entrance E and exit X, the list gets E then X between
     * the other steps' points. If the last step has no way points, it adds only its entrance.
     */
    public static List<LatLng> grabDrivingRouteLinePoints(DrivingRouteLine drivingRouteLine) {
        // A null route gives an empty list and not null.
        if (drivingRouteLine == null)
            return Collections.emptyList();
        List<DrivingRouteLine.DrivingStep> steps = drivingRouteLine.getAllStep();
        List<LatLng> wayPoints = new ArrayList<>();
        List<LatLng> pointsT;
        DrivingRouteLine.DrivingStep step;
        int l = steps.size();
        for (int i = 0; i < l; i++) {
            step = steps.get(i);
            pointsT = step.getWayPoints();
            wayPoints.addAll(pointsT);
            if (step.getEntrance() != null && pointsT.isEmpty()) {
                wayPoints.add(step.getEntrance().getLocation());
            }
            if (i < (l - 1) && step.getExit() != null && pointsT.isEmpty()) {
                wayPoints.add(step.getExit().getLocation());
            }
        }
        return wayPoints;
    }
}
