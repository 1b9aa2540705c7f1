// Stand-in for the Baidu trace SDK (com.baidu.trace): a located point with its heading.
package com.baidu.trace.model;

public class Point {
    private LatLng location;
    private int direction;
    private long locTime;

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /** Seconds since 1970. */
    public long getLocTime() {
        return locTime;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }
}
