// Stand-in for the Baidu trace SDK (com.baidu.trace): a trace service held in memory. A started
// trace with gathering on records this device's position (the one the location setting gives, see
// com.baidu.location.LocationClient) once at the start and then every gather interval; entity
// queries and around searches answer from the entities recorded so far, history queries from their
// points. Callbacks reach the listeners on the main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.entity.AroundSearchRequest;
import com.baidu.trace.api.entity.AroundSearchResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.LatestLocation;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks live in one static map shared by every client in the process and are lost when it ends,
 * whereas the SDK keeps them on its server.
 */
public class LBSTraceClient {
    /** Recorded tracks by service id and entity name. */
    private static final Map<String, List<TrackPoint>> TRACKS = new LinkedHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationMode locationMode = LocationMode.High_Accuracy;
    private int gatherInterval = 5;
    private int packInterval = 30;
    private Trace trace;
    private boolean gathering;
    private final Runnable gather = this::gather;

    public LBSTraceClient(Context context) {
    }

    /**
     * The mode is stored but never read; the position always comes from LocationClient, unlike the
     * SDK, where the mode chooses how to locate.
     */
    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    /** Seconds between gathered points and between uploads. */
    public boolean setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        // packInterval is never read, since nothing is packed or uploaded here, while the SDK
        // uploads gathered points at this pace.
        this.packInterval = packInterval;
        return true;
    }

    /**
     * Always reports success without checking the trace or any service account, where the SDK can
     * report a failure.
     */
    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
        handler.post(() -> listener.onStartTraceCallback(0, "成功"));
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        stopGathering();
        this.trace = null;
        handler.post(() -> listener.onStopTraceCallback(0, "成功"));
    }

    public void startGather(OnTraceListener listener) {
        if (trace == null) {
            handler.post(() -> listener.onStartGatherCallback(12002, "服务未开启"));
            return;
        }
        if (!gathering) {
            gathering = true;
            handler.post(gather);
        }
        handler.post(() -> listener.onStartGatherCallback(0, "成功"));
    }

    public void stopGather(OnTraceListener listener) {
        stopGathering();
        handler.post(() -> listener.onStopGatherCallback(0, "成功"));
    }

    private void stopGathering() {
        gathering = false;
        handler.removeCallbacks(gather);
    }

    private void gather() {
        if (!gathering || trace == null) return;
        double[] position = LocationClient.position();
        if (position != null) {
            long now = System.currentTimeMillis();
            TrackPoint p = new TrackPoint();
            p.setLocation(new LatLng(position[0], position[1]));
            p.setLocTime(now / 1000);
            p.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now)));
            synchronized (TRACKS) {
                TRACKS.computeIfAbsent(key(trace.getServiceId(), trace.getEntityName()), k -> new ArrayList<>()).add(p);
            }
        }
        handler.postDelayed(gather, gatherInterval * 1000L);
    }

    private static String key(long serviceId, String entityName) {
        return serviceId + "/" + entityName;
    }

    /** The recorded entities of a service, each with its last point. */
    private static List<EntityInfo> entities(long serviceId) {
        List<EntityInfo> all = new ArrayList<>();
        synchronized (TRACKS) {
            for (Map.Entry<String, List<TrackPoint>> e : TRACKS.entrySet()) {
                if (!e.getKey().startsWith(serviceId + "/") || e.getValue().isEmpty()) continue;
                TrackPoint last = e.getValue().get(e.getValue().size() - 1);
                EntityInfo info = new EntityInfo();
                info.setEntityName(e.getKey().substring(e.getKey().indexOf('/') + 1));
                info.setModifyTime(last.getCreateTime());
                LatestLocation l = new LatestLocation();
                l.setLocation(last.getLocation());
                l.setDirection(last.getDirection());
                l.setLocTime(last.getLocTime());
                info.setLatestLocation(l);
                all.add(info);
            }
        }
        return all;
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /**
     * The request's output coordinate type is ignored and points come back as recorded, unlike the
     * SDK, which converts them to the asked type.
     */
    public void queryEntityList(EntityListRequest request, OnEntityListener listener) {
        List<EntityInfo> found = new ArrayList<>();
        for (EntityInfo e : entities(request.serviceId)) {
            if (request.filterCondition == null || request.filterCondition.keeps(e.getEntityName(), e.getLatestLocation().getLocTime())) found.add(e);
        }
        EntityListResponse response = new EntityListResponse(request.tag, 0, page(found, request.pageIndex, request.pageSize));
        handler.post(() -> listener.onEntityListCallback(response));
    }

    public void aroundSearchEntity(AroundSearchRequest request, OnEntityListener listener) {
        List<EntityInfo> found = new ArrayList<>();
        LatLng c = request.getCenter();
        for (EntityInfo e : entities(request.getServiceId())) {
            LatLng p = e.getLatestLocation().getLocation();
            double d = DistanceUtil.getDistance(new com.baidu.mapapi.model.LatLng(c.latitude, c.longitude),
                    new com.baidu.mapapi.model.LatLng(p.latitude, p.longitude));
            boolean kept = request.getFilterCondition() == null
                    || request.getFilterCondition().keeps(e.getEntityName(), e.getLatestLocation().getLocTime());
            if (d <= request.getRadius() && kept) found.add(e);
        }
        AroundSearchResponse response = new AroundSearchResponse(request.getTag(), 0, page(found, request.getPageIndex(), request.getPageSize()));
        handler.post(() -> listener.onAroundSearchCallback(response));
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        List<TrackPoint> found = new ArrayList<>();
        synchronized (TRACKS) {
            List<TrackPoint> track = TRACKS.get(key(request.getServiceId(), request.getEntityName()));
            if (track != null) {
                for (TrackPoint p : track) {
                    if (p.getLocTime() >= request.getStartTime() && p.getLocTime() <= request.getEndTime()) found.add(p);
                }
            }
        }
        HistoryTrackResponse response = new HistoryTrackResponse(0, page(found, request.getPageIndex(), request.getPageSize()));
        handler.post(() -> listener.onHistoryTrackCallback(response));
    }
}
