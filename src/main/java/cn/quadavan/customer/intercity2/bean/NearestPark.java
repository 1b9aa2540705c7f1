/*
 * Pairs a park's name with its distance; the distance is kept as text, so it can't be compared or
 * summed without parsing first.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class NearestPark implements Serializable {
    private String parkName;
    private String distance;

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
