/*
 * Collects the filters for a paged schedule query: paging counters, start and end station numbers,
 * a datetime window, park and seat lists, a car type, and several flag-like options. Every field
 * is a plain property with no validation, so keeping the values consistent, such as the order of
 * the two datetimes, is left to the caller and to the service that receives the request.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * 班次分页查询条件
 */
public class QuerySectionRequest implements Serializable {
    /**
     * current and size are the paging values for the query, and both read 0 when never set.
     */
    private int current;
    private int size;
    /**
     * Station ids are ints, while the park, car type and seat identifiers are strings, so the two
     * kinds are not interchangeable.
     */
    private int startStationId;
    private int endStationId;
    /**
     * The datetime bounds are unparsed strings, and their format is whatever the receiving service
     * expects.
     */
    private String startDatetime;
    private String endDatetime;
    private List<String> parkIds;
    private String carTypeId;
    private List<String> seatNos;
    /**
     * remainingSeats and the is-prefixed options are Strings, not booleans or ints, so an unset
     * value is null rather than false or 0.
     */
    private String remainingSeats;
    private String isChildrenAvailable;
    private String isUseScore;
    private String isPreferential;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(int startStationId) {
        this.startStationId = startStationId;
    }

    public int getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(int endStationId) {
        this.endStationId = endStationId;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
    }

    public List<String> getParkIds() {
        return parkIds;
    }

    public void setParkIds(List<String> parkIds) {
        this.parkIds = parkIds;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public List<String> getSeatNos() {
        return seatNos;
    }

    public void setSeatNos(List<String> seatNos) {
        this.seatNos = seatNos;
    }

    public String getRemainingSeats() {
        return remainingSeats;
    }

    public void setRemainingSeats(String remainingSeats) {
        this.remainingSeats = remainingSeats;
    }

    public String getIsChildrenAvailable() {
        return isChildrenAvailable;
    }

    public void setIsChildrenAvailable(String isChildrenAvailable) {
        this.isChildrenAvailable = isChildrenAvailable;
    }

    public String getIsUseScore() {
        return isUseScore;
    }

    public void setIsUseScore(String isUseScore) {
        this.isUseScore = isUseScore;
    }

    public String getIsPreferential() {
        return isPreferential;
    }

    public void setIsPreferential(String isPreferential) {
        this.isPreferential = isPreferential;
    }
}
