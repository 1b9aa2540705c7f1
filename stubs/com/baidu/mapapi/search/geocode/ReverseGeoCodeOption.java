// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): asks what lies at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int radius = 1000;
    int pageNum;
    int pageSize = 10;
    int entirePoi;
    SortStrategyType sortStrategy = SortStrategyType.DEFAULT;

    public enum SortStrategyType {
        DEFAULT, DISTANCE
    }

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public ReverseGeoCodeOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ReverseGeoCodeOption pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ReverseGeoCodeOption entirePoi(int entirePoi) {
        this.entirePoi = entirePoi;
        return this;
    }

    public ReverseGeoCodeOption sortStrategy(SortStrategyType sortStrategy) {
        this.sortStrategy = sortStrategy;
        return this;
    }
}
