/*
 * Carries the fields of an order prepay request: order-wide values such as order number, prices,
 * fund-flow type, activity code, arrange and section numbers, integral count and remark, plus four
 * lists. Seat entries tie a passenger id to a seat type and seat id, while address entries tie one
 * address, with an optional fence id and a point, to a list of passenger ids, so passenger ids are
 * what link the two lists. Contact entries use the ContactList type. Every member is a plain
 * getter or setter; fields start at null or 0 and nothing here validates them.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class OrderPrepaySimpleRequest implements Serializable {

    private String orderNo;
    /**
     * Held apart from actualPrice; both are ints and no relation between them is enforced here.
     */
    private int changeSeatActualPrice;
    /**
     * Left at 0 unless set, unlike ChangeAddressCostRequest, whose fundFlowType starts at 1.
     */
    private int fundFlowType;
    private int actualPrice;
    private String activityTypeCode;
    private String arrangeSectionNo;
    private String arrangeNo;
    /**
     * An int count that reads 0 when never set; negative values are not rejected.
     */
    private int integralNum;
    private String orderRemark;
    /**
     * Null until set, and the getter hands back the same list that was stored rather than a copy.
     */
    private List<String> orderItemNos;
    private List<PassengerSeatListBean> passengerSeatList;
    private List<PassengerAddressListBean> passengerAddressList;
    /**
     * ContactList is neither imported nor nested here, so it resolves to a type in this same
     * package.
     */
    private List<ContactList> contactList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getChangeSeatActualPrice() {
        return changeSeatActualPrice;
    }

    public void setChangeSeatActualPrice(int changeSeatActualPrice) {
        this.changeSeatActualPrice = changeSeatActualPrice;
    }

    public int getFundFlowType() {
        return fundFlowType;
    }

    public void setFundFlowType(int fundFlowType) {
        this.fundFlowType = fundFlowType;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(int actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setActivityTypeCode(String activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public String getArrangeSectionNo() {
        return arrangeSectionNo;
    }

    public void setArrangeSectionNo(String arrangeSectionNo) {
        this.arrangeSectionNo = arrangeSectionNo;
    }

    public String getArrangeNo() {
        return arrangeNo;
    }

    public void setArrangeNo(String arrangeNo) {
        this.arrangeNo = arrangeNo;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public List<String> getOrderItemNos() {
        return orderItemNos;
    }

    public void setOrderItemNos(List<String> orderItemNos) {
        this.orderItemNos = orderItemNos;
    }

    public List<PassengerSeatListBean> getPassengerSeatList() {
        return passengerSeatList;
    }

    public void setPassengerSeatList(List<PassengerSeatListBean> passengerSeatList) {
        this.passengerSeatList = passengerSeatList;
    }

    public List<PassengerAddressListBean> getPassengerAddressList() {
        return passengerAddressList;
    }

    public void setPassengerAddressList(List<PassengerAddressListBean> passengerAddressList) {
        this.passengerAddressList = passengerAddressList;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
    }

    /**
     * One seat choice: a passenger id, a seat type int and a seat id; passengerId is the same kind
     * of id that passengerIdList in PassengerAddressListBean holds.
     */
    public static class PassengerSeatListBean {

        private String passengerId;
        private int seatType;
        private String arrangeSeatId;

        public String getPassengerId() {
            return passengerId;
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }

        public int getSeatType() {
            return seatType;
        }

        public void setSeatType(int seatType) {
            this.seatType = seatType;
        }

        public String getArrangeSeatId() {
            return arrangeSeatId;
        }

        public void setArrangeSeatId(String arrangeSeatId) {
            this.arrangeSeatId = arrangeSeatId;
        }
    }

    /**
     * One address that one or more passengers share: administrative names, a detail line, an
     * optional fence id and a point, plus the ids of the passengers using it.
     */
    public static class PassengerAddressListBean {

        /**
         * A free string; no fixed set of values is enforced here.
         */
        private String addressType;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String detail;
        private String arrangeSectionFenceId;
        private PointXyBean pointXy;
        private List<String> passengerIdList;

        public String getAddressType() {
            return addressType;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getArrangeSectionFenceId() {
            return arrangeSectionFenceId;
        }

        public void setArrangeSectionFenceId(String arrangeSectionFenceId) {
            this.arrangeSectionFenceId = arrangeSectionFenceId;
        }

        public PointXyBean getPointXy() {
            return pointXy;
        }

        public void setPointXy(PointXyBean pointXy) {
            this.pointXy = pointXy;
        }

        public List<String> getPassengerIdList() {
            return passengerIdList;
        }

        public void setPassengerIdList(List<String> passengerIdList) {
            this.passengerIdList = passengerIdList;
        }

        /**
         * Adds one more level of nesting, so a point is reached as pointXy.bd09ll; Bd09llBean is
         * not imported or nested here and resolves from this package.
         */
        public static class PointXyBean {

            private Bd09llBean bd09ll;

            public Bd09llBean getBd09ll() {
                return bd09ll;
            }

            public void setBd09ll(Bd09llBean bd09ll) {
                this.bd09ll = bd09ll;
            }
        }
    }
}
