/*
 * Holds one change record for an order as a plain data object. It carries identifiers, a fund flow
 * and a fund status (each an int code beside a display name), prices as text, channel payment and
 * refund references, and two lists of ChangeSeateBean for the trips before and after the change.
 * No method computes anything: each getter returns exactly what its setter last stored. The nested
 * bean describes one trip: start and end stations, parks, areas and cities, a departure time, and
 * its passenger and address lists.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives the version from the class
 * shape. Adding, removing or retyping a field changes that version, and copies serialized before
 * the change no longer read back. Serializing an instance also needs every element of its lists to
 * be serializable at run time.
 */
public class ChangeOrderDetail implements Serializable {

    private String orderNo;
    private String middleOrderNum;
    private String supplementNo;
    private String supplementType;
    /**
     * The code and fundFlowTypeName are stored separately and the class never links them, so
     * setting one leaves the other as it was. An unset code reads as 0, the same as an explicit 0.
     */
    private int fundFlowType;
    private String fundFlowTypeName;
    /**
     * Pairs with fundStatusName the same way fundFlowType pairs with its name: neither setter
     * touches the other field.
     */
    private int fundStatus;
    private String fundStatusName;
    /**
     * Prices are text, not numbers, and nothing here parses or compares them. Any difference
     * between originalPrice and actualPrice must be worked out by the caller after parsing. A null
     * or non-numeric value reaches that caller unchanged.
     */
    private String originalPrice;
    private String actualPrice;
    private String createTime;
    /**
     * An int with no paired name field, so 0 stands for both unset and a real code 0.
     */
    private int supplementStatus;
    /**
     * The four channel transaction fields are independent strings. A pay number with no refund
     * number, or the reverse, is accepted as given.
     */
    private String channelTransactionNo;
    private String channelTransactionPayTime;
    private String channelTransactionRefundNo;
    private String channelTransactionRefundTime;
    /**
     * The before and after lists are set separately, and nothing checks that they match in length
     * or order. Code that pairs element i of one with element i of the other must compare sizes
     * itself.
     */
    private List<ChangeSeateBean> changeSeatBefore;
    private List<ChangeSeateBean> changeSeatAfter;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMiddleOrderNum() {
        return middleOrderNum;
    }

    public void setMiddleOrderNum(String middleOrderNum) {
        this.middleOrderNum = middleOrderNum;
    }

    public String getSupplementNo() {
        return supplementNo;
    }

    public void setSupplementNo(String supplementNo) {
        this.supplementNo = supplementNo;
    }

    public String getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(String supplementType) {
        this.supplementType = supplementType;
    }

    public int getFundFlowType() {
        return fundFlowType;
    }

    public void setFundFlowType(int fundFlowType) {
        this.fundFlowType = fundFlowType;
    }

    public String getFundFlowTypeName() {
        return fundFlowTypeName;
    }

    public void setFundFlowTypeName(String fundFlowTypeName) {
        this.fundFlowTypeName = fundFlowTypeName;
    }

    public int getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(int fundStatus) {
        this.fundStatus = fundStatus;
    }

    public String getFundStatusName() {
        return fundStatusName;
    }

    public void setFundStatusName(String fundStatusName) {
        this.fundStatusName = fundStatusName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSupplementStatus() {
        return supplementStatus;
    }

    public void setSupplementStatus(int supplementStatus) {
        this.supplementStatus = supplementStatus;
    }

    public String getChannelTransactionRefundNo() {
        return channelTransactionRefundNo;
    }

    public void setChannelTransactionRefundNo(String channelTransactionRefundNo) {
        this.channelTransactionRefundNo = channelTransactionRefundNo;
    }

    public String getChannelTransactionRefundTime() {
        return channelTransactionRefundTime;
    }

    public void setChannelTransactionRefundTime(String channelTransactionRefundTime) {
        this.channelTransactionRefundTime = channelTransactionRefundTime;
    }

    public String getChannelTransactionNo() {
        return channelTransactionNo;
    }

    public void setChannelTransactionNo(String channelTransactionNo) {
        this.channelTransactionNo = channelTransactionNo;
    }

    public String getChannelTransactionPayTime() {
        return channelTransactionPayTime;
    }

    public void setChannelTransactionPayTime(String channelTransactionPayTime) {
        this.channelTransactionPayTime = channelTransactionPayTime;
    }

    public List<ChangeSeateBean> getChangeSeatBefore() {
        // Returns the stored list itself, not a copy, so adding to or removing from the result
        // changes this object. It returns null if the setter was never called.
        return changeSeatBefore;
    }

    public void setChangeSeatBefore(List<ChangeSeateBean> changeSeatBefore) {
        this.changeSeatBefore = changeSeatBefore;
    }

    public List<ChangeSeateBean> getChangeSeatAfter() {
        return changeSeatAfter;
    }

    public void setChangeSeatAfter(List<ChangeSeateBean> changeSeatAfter) {
        this.changeSeatAfter = changeSeatAfter;
    }

    /**
     * A static nested class, so it can be created and serialized without a ChangeOrderDetail. It
     * has no declared serialVersionUID either, so the same versioning rule applies.
     */
    public static class ChangeSeateBean implements Serializable {

        private String arrangeNo;
        private String arrangeSectionNo;
        private String startStationName;
        private String startParkName;
        /**
         * Start and end each use a park name, a station name, an area id and a park city name. The
         * class keeps all of them independent, so replacing the park does not clear the old area
         * id or city.
         */
        private String startAreaId;
        /**
         * Plain text with no parsing or format check, so sorting trips by it depends on the string
         * format the setter received.
         */
        private String departureTime;
        private String endParkName;
        private String endStationName;
        private String endAreaId;
        private String startParkCityName;
        private String endParkCityName;
        /**
         * Both lists follow the outer lists' rules: stored and returned without copying, null
         * until set. Their element types must be serializable for this bean to serialize.
         */
        private List<OrderDetailPassengersBean> orderDetailPassengers;
        private List<OrderDetailAddressesBean> orderDetailAddresses;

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

        public String getStartStationName() {
            return startStationName;
        }

        public void setStartStationName(String startStationName) {
            this.startStationName = startStationName;
        }

        public String getStartParkName() {
            return startParkName;
        }

        public void setStartParkName(String startParkName) {
            this.startParkName = startParkName;
        }

        public String getStartAreaId() {
            return startAreaId;
        }

        public void setStartAreaId(String startAreaId) {
            this.startAreaId = startAreaId;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getEndParkName() {
            return endParkName;
        }

        public void setEndParkName(String endParkName) {
            this.endParkName = endParkName;
        }

        public String getEndStationName() {
            return endStationName;
        }

        public void setEndStationName(String endStationName) {
            this.endStationName = endStationName;
        }

        public String getEndAreaId() {
            return endAreaId;
        }

        public void setEndAreaId(String endAreaId) {
            this.endAreaId = endAreaId;
        }

        public String getStartParkCityName() {
            return startParkCityName;
        }

        public void setStartParkCityName(String startParkCityName) {
            this.startParkCityName = startParkCityName;
        }

        public String getEndParkCityName() {
            return endParkCityName;
        }

        public void setEndParkCityName(String endParkCityName) {
            this.endParkCityName = endParkCityName;
        }

        public List<OrderDetailPassengersBean> getOrderDetailPassengers() {
            return orderDetailPassengers;
        }

        public void setOrderDetailPassengers(List<OrderDetailPassengersBean> orderDetailPassengers) {
            this.orderDetailPassengers = orderDetailPassengers;
        }

        public List<OrderDetailAddressesBean> getOrderDetailAddresses() {
            return orderDetailAddresses;
        }

        public void setOrderDetailAddresses(List<OrderDetailAddressesBean> orderDetailAddresses) {
            // Replaces the reference outright. Passing null clears the list, and the getter then
            // returns null.
            this.orderDetailAddresses = orderDetailAddresses;
        }

    }
}
