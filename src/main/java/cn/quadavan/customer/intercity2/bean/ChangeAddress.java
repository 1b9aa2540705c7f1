/*
 * Serializable data holder for one address-change entry of an arranged section. It carries the new
 * address, the distribute type as both an int and a name, park and start/end province, city and
 * district names with coordinate strings, a distance and a total amount. It also holds lists of
 * cost items, cost item groups, passenger names, seat ids and order item numbers. The accessors
 * only store and return references: nothing is parsed, validated or copied.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class ChangeAddress implements Serializable {

    private String arrangeNo;
    private String arrangeSectionNo;
    private String address;
    /**
     * Primitive int, so it reads 0 until set. distributeTypeName is a separate field and is not
     * derived from this value.
     */
    private int distributeType;
    private String distributeTypeName;
    private String parkId;
    private String startParkProvinceName;
    private String startParkCityName;
    private String startParkDistrictName;
    /**
     * The start and end coordinates are kept as single strings. No split into two numbers happens
     * in this class.
     */
    private String startParkPointXy;
    private String endParkProvinceName;
    private String endParkCityName;
    private String endParkDistrictName;
    private String endParkPointXy;
    private String parkName;
    /**
     * String rather than a number, so the unit and format come from whoever fills the bean.
     */
    private String distance;
    private String startCityName;
    private String endCityName;
    /**
     * As a string, an unset total is null rather than zero, and callers must parse it themselves
     * before any sum.
     */
    private String itemAmount;//改地址 合计数
    /**
     * For Java serialization of a filled bean to succeed, the element types of both cost lists
     * must themselves be Serializable, as must the concrete list objects.
     */
    private List<OrderCostItem> orderCostItems;
    private List<OrderCostItemGroup> orderCostItemGroups;
    /**
     * These three lists are independent. Nothing checks that passengers, seat ids and order item
     * numbers match in size or position.
     */
    private List<String> passengerNames;
    private List<String> arrangeSeatIds;
    private List<String> orderItemNos;

    public String getArrangeNo() {
        return arrangeNo;
    }

    public void setArrangeNo(String arrangeNo) {
        this.arrangeNo = arrangeNo;
    }

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public String getDistributeTypeName() {
        return distributeTypeName;
    }

    public void setDistributeTypeName(String distributeTypeName) {
        this.distributeTypeName = distributeTypeName;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getStartParkProvinceName() {
        return startParkProvinceName;
    }

    public void setStartParkProvinceName(String startParkProvinceName) {
        this.startParkProvinceName = startParkProvinceName;
    }

    public String getStartParkCityName() {
        return startParkCityName;
    }

    public void setStartParkCityName(String startParkCityName) {
        this.startParkCityName = startParkCityName;
    }

    public String getStartParkDistrictName() {
        return startParkDistrictName;
    }

    public void setStartParkDistrictName(String startParkDistrictName) {
        this.startParkDistrictName = startParkDistrictName;
    }

    public String getStartParkPointXy() {
        return startParkPointXy;
    }

    public void setStartParkPointXy(String startParkPointXy) {
        this.startParkPointXy = startParkPointXy;
    }

    public String getEndParkProvinceName() {
        return endParkProvinceName;
    }

    public void setEndParkProvinceName(String endParkProvinceName) {
        this.endParkProvinceName = endParkProvinceName;
    }

    public String getEndParkCityName() {
        return endParkCityName;
    }

    public void setEndParkCityName(String endParkCityName) {
        this.endParkCityName = endParkCityName;
    }

    public String getEndParkDistrictName() {
        return endParkDistrictName;
    }

    public void setEndParkDistrictName(String endParkDistrictName) {
        this.endParkDistrictName = endParkDistrictName;
    }

    public String getEndParkPointXy() {
        return endParkPointXy;
    }

    public void setEndParkPointXy(String endParkPointXy) {
        this.endParkPointXy = endParkPointXy;
    }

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

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    /**
     * Returns the live list reference, so a caller adding or removing items changes this bean's
     * contents.
     */
    public List<OrderCostItem> getOrderCostItems() {
        return orderCostItems;
    }

    public void setOrderCostItems(List<OrderCostItem> orderCostItems) {
        this.orderCostItems = orderCostItems;
    }

    public List<OrderCostItemGroup> getOrderCostItemGroups() {
        return orderCostItemGroups;
    }

    public void setOrderCostItemGroups(List<OrderCostItemGroup> orderCostItemGroups) {
        this.orderCostItemGroups = orderCostItemGroups;
    }

    public List<String> getPassengerNames() {
        return passengerNames;
    }

    public void setPassengerNames(List<String> passengerNames) {
        this.passengerNames = passengerNames;
    }

    public List<String> getArrangeSeatIds() {
        return arrangeSeatIds;
    }

    public void setArrangeSeatIds(List<String> arrangeSeatIds) {
        this.arrangeSeatIds = arrangeSeatIds;
    }

    public List<String> getOrderItemNos() {
        return orderItemNos;
    }

    public void setOrderItemNos(List<String> orderItemNos) {
        this.orderItemNos = orderItemNos;
    }
}
