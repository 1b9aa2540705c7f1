// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a change of map status, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    final LatLngBounds bounds;
    final int[] padding;
    final float zoomBy;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int[] padding, float zoomBy) {
        this.status = status;
        this.bounds = bounds;
        this.padding = padding;
        this.zoomBy = zoomBy;
    }

    /** The status this update gives a map that now shows current in a view of the given size. */
    MapStatus apply(MapStatus current, int width, int height) {
        LatLng target = current.target;
        float zoom = current.zoom;
        float rotate = current.rotate;
        float overlook = current.overlook;
        if (status != null) {
            if (status.target != null) target = status.target;
            if (!Float.isNaN(status.zoom)) zoom = status.zoom;
            rotate = status.rotate;
            overlook = status.overlook;
        }
        if (bounds != null) {
            target = bounds.getCenter();
            int w = width > 0 ? width : 1080, h = height > 0 ? height : 1920;
            if (padding != null && padding.length == 2) {
                w = padding[0] > 0 ? padding[0] : w;
                h = padding[1] > 0 ? padding[1] : h;
            } else if (padding != null) {
                w = Math.max(1, w - padding[0] - padding[2]);
                h = Math.max(1, h - padding[1] - padding[3]);
            }
            zoom = Projection.zoomToFit(bounds, w, h);
        }
        zoom = Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, zoom + zoomBy));
        return new MapStatus(target, zoom, rotate, overlook, current.targetScreen);
    }
}
