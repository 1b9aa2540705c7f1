// Stand-in for the Baidu trace SDK (com.baidu.trace): asks for entities within a radius of a point.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;

public class AroundSearchRequest {
    int tag;
    long serviceId;
    LatLng center;
    double radius;
    CoordType coordTypeInput;
    CoordType coordTypeOutput;
    int pageIndex = 1;
    int pageSize = 100;
    FilterCondition filterCondition;

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }

    /** Metres. */
    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }

    /**
     * Both coordinate types are stored but never read, so the center is used as given; the SDK
     * converts by them.
     */
    public void setCoordTypeInput(CoordType coordTypeInput) {
        this.coordTypeInput = coordTypeInput;
    }

    public void setCoordTypeOutput(CoordType coordTypeOutput) {
        this.coordTypeOutput = coordTypeOutput;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setFilterCondition(FilterCondition filterCondition) {
        this.filterCondition = filterCondition;
    }

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }
}
