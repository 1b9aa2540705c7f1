/*
 * Serializable data holder for one arranged section's refund details. It holds identifiers,
 * station, park and area names, a departure time and several amounts, all kept as raw strings.
 * Four lists hang off it: seat names, per-seat refund entries in RefundSeatsBean, and two separate
 * lists of RefundOrderItemDistributesBean entries. No method parses, validates or derives
 * anything. Each getter returns exactly what the matching setter stored, so every field is null,
 * or 0 for the one int, until set.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class ArrangeSectionRefundsBean implements Serializable {

    private String arrangeNo;
    private String arrangeSectionNo;
    private String startStationName;
    private String startParkName;
    private String startAreaId;
    /**
     * Kept as an unparsed string; no date format is checked or enforced here.
     */
    private String departureTime;
    private String endParkName;
    private String endStationName;
    private String endAreaId;
    /**
     * Both refund amounts are plain strings, so any arithmetic or formatting is up to the caller,
     * and null means never set.
     */
    private String masterShuttleRefundFree;
    private String seatRefundFree;
    private String seatOriginalPrice;
    /**
     * Independent of refundSeats. Nothing here keeps the names list and the detailed seat list the
     * same size or in the same order.
     */
    private List<String> refundSeatNames;
    private List<RefundSeatsBean> refundSeats;
    /**
     * The two distribute lists share an element type but are separate references. Setting one
     * never touches the other.
     */
    private List<RefundOrderItemDistributesBean> refundOrderItemDistributes;
    private List<RefundOrderItemDistributesBean> refundOrderItemDistributeGroup;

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

    public String getMasterShuttleRefundFree() {
        return masterShuttleRefundFree;
    }

    public void setMasterShuttleRefundFree(String masterShuttleRefundFree) {
        this.masterShuttleRefundFree = masterShuttleRefundFree;
    }

    public String getSeatRefundFree() {
        return seatRefundFree;
    }

    public void setSeatRefundFree(String seatRefundFree) {
        this.seatRefundFree = seatRefundFree;
    }

    public String getSeatOriginalPrice() {
        return seatOriginalPrice;
    }

    public void setSeatOriginalPrice(String seatOriginalPrice) {
        this.seatOriginalPrice = seatOriginalPrice;
    }

    public List<String> getRefundSeatNames() {
        return refundSeatNames;
    }

    public void setRefundSeatNames(List<String> refundSeatNames) {
        this.refundSeatNames = refundSeatNames;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * bean.
     */
    public List<RefundSeatsBean> getRefundSeats() {
        return refundSeats;
    }

    public void setRefundSeats(List<RefundSeatsBean> refundSeats) {
        this.refundSeats = refundSeats;
    }

    public List<RefundOrderItemDistributesBean> getRefundOrderItemDistributes() {
        return refundOrderItemDistributes;
    }

    public void setRefundOrderItemDistributes(List<RefundOrderItemDistributesBean> refundOrderItemDistributes) {
        this.refundOrderItemDistributes = refundOrderItemDistributes;
    }

    public List<RefundOrderItemDistributesBean> getRefundOrderItemDistributeGroup() {
        return refundOrderItemDistributeGroup;
    }

    public void setRefundOrderItemDistributeGroup(List<RefundOrderItemDistributesBean> refundOrderItemDistributeGroup) {
        this.refundOrderItemDistributeGroup = refundOrderItemDistributeGroup;
    }

    /**
     * Must stay Serializable. Java serialization of the outer bean writes each element of
     * refundSeats and throws NotSerializableException for a non-empty list whose elements are not
     * Serializable.
     */
    public static class RefundSeatsBean implements Serializable {

        private String desc;
        private String seatName;
        private String startStationName;
        private String endStationName;
        /**
         * Held as a string like the outer amounts; no currency or numeric form is enforced.
         */
        private String originalPrice;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSeatName() {
            return seatName;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public void setStartStationName(String startStationName) {
            this.startStationName = startStationName;
        }

        public String getEndStationName() {
            return endStationName;
        }

        public void setEndStationName(String endStationName) {
            this.endStationName = endStationName;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }

    /**
     * Serializable for the same reason as RefundSeatsBean, since both distribute lists of the
     * outer bean carry these elements.
     */
    public static class RefundOrderItemDistributesBean implements Serializable {

        private String desc;
        /**
         * A primitive int, so an entry whose type was never set reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int distributeType;
        private String startAddress;
        private String endAddress;
        /**
         * Stored as a string, so no unit or numeric range is checked here.
         */
        private String distance;
        /**
         * Plain description text paired with originalPrice. The bean does not compute one from the
         * other.
         */
        private String amountCalculateDesc;
        private String originalPrice;
        private String costItemBizNo;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getDistributeType() {
            return distributeType;
        }

        public void setDistributeType(int distributeType) {
            this.distributeType = distributeType;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAmountCalculateDesc() {
            return amountCalculateDesc;
        }

        public void setAmountCalculateDesc(String amountCalculateDesc) {
            this.amountCalculateDesc = amountCalculateDesc;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getCostItemBizNo() {
            return costItemBizNo;
        }

        public void setCostItemBizNo(String costItemBizNo) {
            this.costItemBizNo = costItemBizNo;
        }
    }
}
