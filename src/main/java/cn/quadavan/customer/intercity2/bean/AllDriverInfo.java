/*
 * Serializable carrier for one driver of an order. It holds the order and line group the driver
 * belongs to, the run time, the pickup distance, a free-text comment and a list of
 * CommentLabelConfig labels. All fields are private, with plain getters and setters and no checks,
 * so any value, including a null list, is stored as given. The driver type is kept both as an int
 * code and as a display name.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单的司机，评价用
 */
public class AllDriverInfo implements Serializable {
    private String orderNo;
    private String orderId;
    private String orderName;
    private String totalLineGroupId;
    private String totalLineGroupName;
    private String lineGroupId;
    /**
     * A primitive int, so an absent value reads as 0; driverTypeName carries the text to show.
     */
    private int driverType;
    private String driverTypeName;
    private String driverId;
    private String driverName;
    private String vehicleNo;
    /**
     * Kept as text, not parsed into a time.
     */
    private String arrangeRunTime;
    /**
     * A string rather than a number, so any formatting is left to whoever displays it.
     */
    private String kmPickUpDistance;
    private String otherComment;
    /**
     * Null until set; code that iterates the labels must check.
     */
    private List<CommentLabelConfig> labelConfigs;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getTotalLineGroupId() {
        return totalLineGroupId;
    }

    public void setTotalLineGroupId(String totalLineGroupId) {
        this.totalLineGroupId = totalLineGroupId;
    }

    public String getTotalLineGroupName() {
        return totalLineGroupName;
    }

    public void setTotalLineGroupName(String totalLineGroupName) {
        this.totalLineGroupName = totalLineGroupName;
    }

    public String getLineGroupId() {
        return lineGroupId;
    }

    public void setLineGroupId(String lineGroupId) {
        this.lineGroupId = lineGroupId;
    }

    public int getDriverType() {
        return driverType;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getArrangeRunTime() {
        return arrangeRunTime;
    }

    public void setArrangeRunTime(String arrangeRunTime) {
        this.arrangeRunTime = arrangeRunTime;
    }

    public String getKmPickUpDistance() {
        return kmPickUpDistance;
    }

    public void setKmPickUpDistance(String kmPickUpDistance) {
        this.kmPickUpDistance = kmPickUpDistance;
    }

    public String getOtherComment() {
        return otherComment;
    }

    public void setOtherComment(String otherComment) {
        this.otherComment = otherComment;
    }

    public List<CommentLabelConfig> getLabelConfigs() {
        return labelConfigs;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through this bean.
     */
    public void setLabelConfigs(List<CommentLabelConfig> labelConfigs) {
        this.labelConfigs = labelConfigs;
    }
}
