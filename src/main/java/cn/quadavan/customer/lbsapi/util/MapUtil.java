/*
 * Keeps one route drawer per map in a static field and hands back a new one when a different map
 * is passed. addRouteLine gathers the waypoints of every step into one list, draws them as a
 * polyline with a start and an end marker, and records all three overlays. The next call removes
 * those recorded overlays first. The map is only recentred, never zoomed, because the status
 * update sets a new centre and keeps the zoom level.
 */
package cn.quadavan.customer.lbsapi.util;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import cn.quadavan.customer.common.BitmapHelper;

import java.util.ArrayList;
import java.util.List;

/** Draws a driving route on one map: its line and start and end markers, replacing the last one. */
public class MapUtil {
    /**
     * The drawer of the map passed most recently; getInstance swaps it whenever a different map
     * object is passed.
     */
    private static MapUtil instance;

    private final BaiduMap map;
    private final List<Overlay> routeOverlays = new ArrayList<>();

    private MapUtil(BaiduMap map) {
        this.map = map;
    }

    /**
     * Maps are compared by reference, so the same drawer and its overlay list are kept as long as
     * callers pass the same map object.
     */
    public static MapUtil getInstance(BaiduMap map) {
        if (instance == null || instance.map != map) {
            instance = new MapUtil(map);
        }
        return instance;
    }

    /** With a map width and height (both above 0) the map is moved to the route's centre. */
    public void addRouteLine(DrivingRouteLine line, int mapWidth, int mapHeight) {
        // The route from the previous call is removed before anything else, even when this call
        // ends up drawing nothing.
        for (Overlay o : routeOverlays) o.remove();
        routeOverlays.clear();
        List<LatLng> points = new ArrayList<>();
        for (DrivingRouteLine.DrivingStep step : line.getAllStep()) {
            // Steps without waypoints add nothing, and the other steps' points are joined in step
            // order into one path.
            if (step.getWayPoints() != null) points.addAll(step.getWayPoints());
        }
        // With fewer than two points there is no line to draw, so the map is left with no route,
        // since the old one was already removed.
        if (points.size() < 2) return;
        // The line's z-index of 8 keeps it below the start and end markers, which use 11.
        routeOverlays.add(map.addOverlay(new PolylineOptions().points(points).color(Color.parseColor("#2E7CF6")).width(10).zIndex(8)));
        routeOverlays.add(map.addOverlay(new MarkerOptions().position(points.get(0)).icon(BitmapHelper.getStartedIcon()).zIndex(11)));
        routeOverlays.add(map.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(BitmapHelper.getEndIcon()).zIndex(11)));
        // Width and height only decide whether to recentre. For example, 0 for either one, as
        // before layout, leaves the camera where it is.
        if (mapWidth > 0 && mapHeight > 0) {
            // The centre is the middle of the bounding box. For example, points at (30, 120) and
            // (32, 122) give (31, 121).
            LatLngBounds bounds = new LatLngBounds.Builder().include(points).build();
            map.setMapStatus(MapStatusUpdateFactory.newLatLng(bounds.getCenter()));
        }
    }
}
