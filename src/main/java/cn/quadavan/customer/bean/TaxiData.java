/*
 * Holds the state of one ride request: start and end addresses, route distance, duration and fare
 * figures, driver and taker details, and the car's position as a Baidu LatLng. A progress value,
 * one of the ten PROGRESS_ constants, records which step the request is on and starts at the
 * first. Two static helpers turn a duration and a distance in metres into Chinese display text.
 */
package cn.quadavan.customer.bean;

import cn.quadavan.customer.util.DateUtil;

import com.baidu.mapapi.model.LatLng;

import java.math.BigDecimal;

public class TaxiData {

    /**
     * The step values run consecutively from 1 to 10, and progress holds one of them.
     */
    public static final int PROGRESS_CHOOSING_START_ADDRESS = 1;
    public static final int PROGRESS_CHOSEN_START_ADDRESS = 2;
    public static final int PROGRESS_CHOOSING_END_ADDRESS = 3;
    public static final int PROGRESS_CHOSEN_END_ADDRESS = 4;
    public static final int PROGRESS_WART_CALL_CAR = 5;
    public static final int PROGRESS_CALLING_CAR = 6;
    public static final int PROGRESS_ORDER_ACCEPT = 7;
    public static final int PROGRESS_DRIVER_ARRIVED = 8;
    public static final int PROGRESS_PASSENGER_PICKED = 9;
    public static final int PROGRESS_ARRIVE_DESTINATION = 10;

    private Address startAddress;
    private Address endAddress;
    private int getOnDuration;
    private int getOffDuration;
    private int getOnDistance;
    private int getOffDistance;
    private int distance;
    private int duration;
    /**
     * String fields start as empty strings, so their getters return "" until set; carLocation and
     * both addresses start null, and the int fields start at 0.
     */
    private String sumFare = "";
    /**
     * Starts at 1, which is PROGRESS_CHOOSING_START_ADDRESS.
     */
    private int progress = 1;
    private String progressTitle = "";
    private String progressDesc = "";
    private String driverId = "";
    private String driverName = "";
    private String driverMobile = "";
    private String driverAvatar = "";
    private String carLicenseNo = "";
    private String serviceScore = "";
    private String takerPhone = "";
    private String takerName = "";
    private String takerPriority = "";
    private String driverOrderCount = "";
    private LatLng carLocation;

    /**
     * Formats the value through DateUtil.second2Chinese with its flag set to true, then adjusts
     * the unit suffix of the result.
     */
    public static String second2Chinese(int duration) {

        // Any value under 60, including zero and negatives, is raised to 60, so the formatter
        // never receives less than 60.
        if (duration < 60) {
            duration = 60;
        }

        String msg = DateUtil.second2Chinese(duration, true);

        // A result ending in 分 gets 钟 appended, giving 分钟; one ending in 时 has every 时 replaced by
        // 小时, not only the last; any other ending is returned unchanged.
        if (msg.endsWith("分")) {
            msg += "钟";
        } else if (msg.endsWith("时")) {
            msg = msg.replace("时", "小时");
        }
        return msg;
    }

    public static String distance2Chinese(int distance) {


        // Values under 1000, negatives included, print as whole metres, e.g. 850 gives "850米".
        // From 1000 up the value is divided by 1000 to one decimal place with rounding mode 4,
        // half up: 1250 gives 1.25, rounded to "1.3公里", 1240 gives "1.2公里" and 1000 gives "1.0公里".
        // The trailing setScale(1) keeps that one-decimal scale.
        return distance < 1000 ?
                distance + "米" :
                BigDecimal
                        .valueOf(distance)
                        .divide(BigDecimal.valueOf(1000), 1, 4)
                        .setScale(1) + "公里";
    }

    public Address getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(Address startAddress) {
        this.startAddress = startAddress;
    }

    public Address getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(Address endAddress) {
        this.endAddress = endAddress;
    }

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

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getProgressTitle() {
        return progressTitle;
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
    }

    public String getProgressDesc() {
        return progressDesc;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getCarLicenseNo() {
        return carLicenseNo;
    }

    public void setCarLicenseNo(String carLicenseNo) {
        this.carLicenseNo = carLicenseNo;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getTakerPhone() {
        return takerPhone;
    }

    public void setTakerPhone(String takerPhone) {
        this.takerPhone = takerPhone;
    }

    public String getTakerName() {
        return takerName;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    public String getTakerPriority() {
        return takerPriority;
    }

    public void setTakerPriority(String takerPriority) {
        this.takerPriority = takerPriority;
    }

    public LatLng getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(LatLng carLocation) {
        this.carLocation = carLocation;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(String driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }
}
