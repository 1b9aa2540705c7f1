// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map of a MapView. It draws nothing but
// keeps its state (status, overlays, my-location data) and calls its listeners as the SDK does.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * animateMapStatus ignores its duration. Both it and setMapStatus switch the status at once, then
 * post the listener's start, change and finish calls together on the main thread, always with the
 * developer reason. The SDK instead animates over the duration and reports the steps in between.
 */
public class BaiduMap {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    /** Reason given to onMapStatusChangeStart for a change made by the user's gesture. */
    public static final int REASON_GESTURE = 1;
    /** Reason given to onMapStatusChangeStart for a change made by the app. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final android.view.View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f, 0, 0, null);
    private OnMapStatusChangeListener statusListener;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    BaiduMap(android.view.View view) {
        this.view = view;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        change(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        change(update);
    }

    private void change(MapStatusUpdate update) {
        if (update == null) return;
        MapStatus next = update.apply(status, view.getWidth(), view.getHeight());
        Projection p = new Projection(next, view.getWidth(), view.getHeight());
        next.bound = new LatLngBounds.Builder()
                .include(p.fromScreenLocation(new Point(0, 0)))
                .include(p.fromScreenLocation(new Point(view.getWidth(), view.getHeight())))
                .build();
        status = next;
        OnMapStatusChangeListener l = statusListener;
        if (l != null) {
            handler.post(() -> {
                l.onMapStatusChangeStart(next);
                l.onMapStatusChangeStart(next, REASON_DEVELOPER_ANIMATION);
                l.onMapStatusChange(next);
                l.onMapStatusChangeFinish(next);
            });
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Called once the map has loaded, right away when it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback == null) return;
        handler.post(callback::onMapLoaded);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** The overlays on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }
}
