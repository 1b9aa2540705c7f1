/*
 * Holds a longitude and latitude pair as doubles. The no-argument constructor leaves both at 0.0,
 * and the two-argument one takes longitude first, then latitude.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class Bd09llBean implements Serializable {
    private double lng;
    private double lat;

    public Bd09llBean() {
    }

    public Bd09llBean(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
