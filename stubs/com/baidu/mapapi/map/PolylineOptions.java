// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): builds a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xFF000000;
    private int width = 5;
    private int zIndex;
    private boolean dottedLine;
    private android.os.Bundle extraInfo;

    public PolylineOptions points(List<LatLng> points) {
        // Unchecked here; the SDK throws IllegalArgumentException for null or fewer than two
        // points.
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    /** Whether the line takes the map's focus (drawing only). */
    public PolylineOptions focus(boolean focus) {
        return this;
    }

    public PolylineOptions extraInfo(android.os.Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polyline p = new Polyline();
        // The dottedLine flag is dropped here; the SDK's Polyline keeps it.
        p.points = new ArrayList<>(points);
        p.color = color;
        p.width = width;
        p.zIndex = zIndex;
        if (extraInfo != null) p.setExtraInfo(extraInfo);
        return p;
    }
}
