/*
 * Carries only the route estimate fields that TaxiData also has: the on and off durations and
 * distances, the total distance and duration, and the fare. It has no progress, driver or location
 * data.
 */
package cn.quadavan.customer.bean;

public class TaxiHintData {
    private int getOnDuration;
    private int getOffDuration;
    private int getOnDistance;
    private int getOffDistance;
    private int distance;
    private int duration;
    /**
     * Starts as an empty string, so getSumFare returns "" rather than null until it is set; the
     * int fields start at 0.
     */
    private String sumFare = "";

    public int getGetOnDuration() {
        return getOnDuration;
    }

    public void setGetOnDuration(int duration) {
        this.getOnDuration = duration;
    }

    public int getGetOffDuration() {
        return getOffDuration;
    }

    public void setGetOffDuration(int duration) {
        this.getOffDuration = duration;
    }

    public int getGetOnDistance() {
        return getOnDistance;
    }

    public void setGetOnDistance(int distance) {
        getOnDistance = distance;
    }

    public int getGetOffDistance() {
        return getOffDistance;
    }

    public void setGetOffDistance(int distance) {
        getOffDistance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSumFare() {
        return sumFare;
    }

    public void setSumFare(String sumFare) {
        this.sumFare = sumFare;
    }
}
