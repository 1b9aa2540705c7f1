// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): builds a Polygon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;
    private int fillColor = 0xFF000000;
    private int zIndex;

    public PolygonOptions points(List<LatLng> points) {
        // Unchecked here; the SDK throws IllegalArgumentException for null or fewer than three
        // points.
        this.points = points;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polygon p = new Polygon();
        p.points = new ArrayList<>(points);
        p.fillColor = fillColor;
        p.zIndex = zIndex;
        return p;
    }
}
