/*
 * Holds one passenger's entry in an order section: identity and contact text, a passenger type in
 * both text and numeric form, a certificate type and number, a guardian name, order item and seat
 * details, an int original price, the item status as code and name, a predicted pickup time and
 * two flags. Optional nested blocks describe a pick-up leg, a send-off leg, and extra info
 * carrying a line section id. Paired fields are stored independently, so setting one never updates
 * the other.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class OrderDetailPassengersBean implements Serializable {
    private String orderPassengerId;
    private String passengerId;
    private String passengerName;
    private String passengerMobile;
    private String passengerType;
    /**
     * The numeric twin of passengerType; neither is derived from the other, so both have to be set
     * together, and an unset code reads as 0.
     */
    private int passengerTypeCode;
    /**
     * certType is an int code with no legal range defined here, and certNum is plain text with no
     * format check.
     */
    private int certType;
    private String certNum;
    private String guardianName;
    private String orderItemNo;
    private String dyictItemNo;
    private String seatName;
    private int seatType;
    /**
     * An int price with no fraction; the pick-up and send-off blocks each carry their own
     * originalPrice, and nothing here sums or compares the three.
     */
    private int originalPrice;
    /**
     * The status code and its display name are independent, like the passenger type pair, and an
     * unset code reads as 0.
     */
    private int orderItemStatus;
    private String orderItemStatusName;
    private String predictStartPickupTime;
    /**
     * Primitive booleans default to false, so both flags read false when never set.
     */
    private boolean refundDyict;
    private boolean select;
    /**
     * The three nested blocks stay null when absent, so check for null before reaching into their
     * fields.
     */
    private PickUpBean pickUp;
    private SendOffBean sendOff;
    private ExnInfBean exnInf;

    public String getOrderPassengerId() {
        return orderPassengerId;
    }

    public void setOrderPassengerId(String orderPassengerId) {
        this.orderPassengerId = orderPassengerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public int getPassengerTypeCode() {
        return passengerTypeCode;
    }

    public void setPassengerTypeCode(int passengerTypeCode) {
        this.passengerTypeCode = passengerTypeCode;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public String getDyictItemNo() {
        return dyictItemNo;
    }

    public void setDyictItemNo(String dyictItemNo) {
        this.dyictItemNo = dyictItemNo;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getOrderItemStatus() {
        return orderItemStatus;
    }

    public void setOrderItemStatus(int orderItemStatus) {
        this.orderItemStatus = orderItemStatus;
    }

    public String getOrderItemStatusName() {
        return orderItemStatusName;
    }

    public void setOrderItemStatusName(String orderItemStatusName) {
        this.orderItemStatusName = orderItemStatusName;
    }

    public String getPredictStartPickupTime() {
        return predictStartPickupTime;
    }

    public void setPredictStartPickupTime(String predictStartPickupTime) {
        this.predictStartPickupTime = predictStartPickupTime;
    }

    public boolean isRefundDyict() {
        return refundDyict;
    }

    public void setRefundDyict(boolean refundDyict) {
        this.refundDyict = refundDyict;
    }

    /**
     * isSelect and getSelect both return the same field, so either reads the current value, and
     * only setSelect changes it.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PickUpBean getPickUp() {
        return pickUp;
    }

    public void setPickUp(PickUpBean pickUp) {
        this.pickUp = pickUp;
    }

    public SendOffBean getSendOff() {
        return sendOff;
    }

    public void setSendOff(SendOffBean sendOff) {
        this.sendOff = sendOff;
    }

    public ExnInfBean getExnInf() {
        return exnInf;
    }

    public void setExnInf(ExnInfBean exnInf) {
        this.exnInf = exnInf;
    }

    /**
     * Describes the pick-up leg. Only orderNo, startAddress and startAddressPointXy have setters;
     * endAddress and originalPrice are read-only through this API and keep null and 0 unless they
     * are filled at field level, such as by Java deserialization.
     */
    public static class PickUpBean implements Serializable {
        private String orderNo;
        private String startAddress;
        /**
         * AddressPointXyBean is not imported, so it resolves to this package; serializing a
         * PickUpBean with a non-null point works only if that type is Serializable.
         */
        private AddressPointXyBean startAddressPointXy;
        private String endAddress;
        private int originalPrice;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public AddressPointXyBean getStartAddressPointXy() {
            return startAddressPointXy;
        }

        public void setStartAddressPointXy(AddressPointXyBean startAddressPointXy) {
            this.startAddressPointXy = startAddressPointXy;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }
    }

    /**
     * Mirrors PickUpBean for the send-off leg: here the end address carries the point, and
     * startAddress and originalPrice have getters but no setters, so they stay null and 0 unless
     * populated at field level.
     */
    public static class SendOffBean implements Serializable {
        private String orderNo;
        private String endAddress;
        private AddressPointXyBean endAddressPointXy;
        private String startAddress;
        private int originalPrice;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public AddressPointXyBean getEndAddressPointXy() {
            return endAddressPointXy;
        }

        public void setEndAddressPointXy(AddressPointXyBean endAddressPointXy) {
            this.endAddressPointXy = endAddressPointXy;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }
    }

    /**
     * Holds only a line section id, and is Serializable like the other nested blocks so the
     * passenger entry can be serialized when it is set.
     */
    public static class ExnInfBean implements Serializable {
        private String lineSectionId;

        public String getLineSectionId() {
            return lineSectionId;
        }

        public void setLineSectionId(String lineSectionId) {
            this.lineSectionId = lineSectionId;
        }
    }
}
