// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): converts between map points and view
// pixels with the Web Mercator projection, the map centre at the middle of the view.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double x(double lng, double size) {
        return (lng + 180) / 360 * size;
    }

    private static double y(double lat, double size) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
    }

    /**
     * Map rotation and tilt play no part here, unlike in the SDK's projection of a rotated or
     * tilted map.
     */
    public Point toScreenLocation(LatLng p) {
        double size = worldSize(status.zoom);
        double dx = x(p.longitude, size) - x(status.target.longitude, size);
        double dy = y(p.latitude, size) - y(status.target.latitude, size);
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point p) {
        double size = worldSize(status.zoom);
        double px = x(status.target.longitude, size) + (p.x - width / 2.0);
        double py = y(status.target.latitude, size) + (p.y - height / 2.0);
        double lng = px / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * py / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** The largest zoom at which the bounds fit into width x height pixels. */
    static float zoomToFit(LatLngBounds b, int width, int height) {
        double dx = x(b.northeast.longitude, 256) - x(b.southwest.longitude, 256);
        double dy = y(b.southwest.latitude, 256) - y(b.northeast.latitude, 256);
        double zx = dx <= 0 ? BaiduMap.MAX_ZOOM : Math.log(width / dx) / Math.log(2);
        double zy = dy <= 0 ? BaiduMap.MAX_ZOOM : Math.log(height / dy) / Math.log(2);
        return (float) Math.min(zx, zy);
    }
}
