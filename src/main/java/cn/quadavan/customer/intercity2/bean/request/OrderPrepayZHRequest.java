/*
 * Carries a combined prepay request: one combinationLineSectionId, a list of per-section prepay
 * entries, and a remark, contacts and passenger addresses held once at the top level. Each
 * CombinationOrderItemPrepaysBean repeats the order values that OrderPrepaySimpleRequest holds
 * once (activity code, section and arrange numbers, integral count, seat list) for a single line
 * section. Seat entries name passengers by id, and address entries name them through
 * passengerIdList. An address can hold its point both as the nested pointXy and as two flat double
 * fields, and nothing here keeps the two in step. All members are plain getters and setters.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class OrderPrepayZHRequest implements Serializable {

    private String combinationLineSectionId;
    private String orderRemark;
    /**
     * Typed as the package-level ContactList, not as the ContactListBean nested below.
     */
    private List<ContactList> contactList;
    private List<PassengerAddressListBean> passengerAddressList;
    /**
     * Null until set; each element covers one line section, so a request touching three sections
     * would hold three entries.
     */
    private List<CombinationOrderItemPrepaysBean> combinationOrderItemPrepays;

    public String getCombinationLineSectionId() {
        return combinationLineSectionId;
    }

    public void setCombinationLineSectionId(String combinationLineSectionId) {
        this.combinationLineSectionId = combinationLineSectionId;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
    }

    public List<PassengerAddressListBean> getPassengerAddressList() {
        return passengerAddressList;
    }

    public void setPassengerAddressList(List<PassengerAddressListBean> passengerAddressList) {
        this.passengerAddressList = passengerAddressList;
    }

    public List<CombinationOrderItemPrepaysBean> getCombinationOrderItemPrepays() {
        return combinationOrderItemPrepays;
    }

    public void setCombinationOrderItemPrepays(List<CombinationOrderItemPrepaysBean> combinationOrderItemPrepays) {
        this.combinationOrderItemPrepays = combinationOrderItemPrepays;
    }

    /**
     * A name and a phone as two strings, with no format check on either.
     */
    public static class ContactListBean {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Same fields as the address entry in OrderPrepaySimpleRequest plus two flat doubles; as
     * separate nested classes, the two types cannot be assigned to each other.
     */
    public static class PassengerAddressListBean {

        private String addressType;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String detail;
        private String arrangeSectionFenceId;
        /**
         * Independent of bd09llLat and bd09llIng; setting one form of the point leaves the other
         * untouched.
         */
        private PointXyBean pointXy;
        private List<String> passengerIdList;
        /**
         * Primitive doubles default to 0.0, so an entry whose coordinates were never set reads 0.0
         * and 0.0 and cannot be told apart from a real zero.
         */
        private double bd09llLat;
        /**
         * Read and written through getBd09llIng and setBd09llIng, so any mapping that relies on
         * JavaBean property names sees this property as bd09llIng.
         */
        private double bd09llIng;

        public String getAddressType() {
            return addressType;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public double getBd09llLat() {
            return bd09llLat;
        }

        public void setBd09llLat(double bd09llLat) {
            this.bd09llLat = bd09llLat;
        }

        public double getBd09llIng() {
            return bd09llIng;
        }

        public void setBd09llIng(double bd09llIng) {
            this.bd09llIng = bd09llIng;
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
         * A separate type from the PointXyBean in OrderPrepaySimpleRequest, although both wrap a
         * single Bd09llBean.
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

    public static class CombinationOrderItemPrepaysBean {

        /**
         * Names the section this entry belongs to; nothing here checks it against
         * combinationLineSectionId or against the other entries.
         */
        private String lineSectionId;
        private String activityTypeCode;
        private String arrangeSectionNo;
        private String arrangeNo;
        /**
         * Kept per entry as an int, so each section carries its own count; it reads 0 when unset.
         */
        private int integralNum;
        private List<PassengerSeatListBean> passengerSeatList;

        public String getLineSectionId() {
            return lineSectionId;
        }

        public void setLineSectionId(String lineSectionId) {
            this.lineSectionId = lineSectionId;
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

        public List<PassengerSeatListBean> getPassengerSeatList() {
            return passengerSeatList;
        }

        public void setPassengerSeatList(List<PassengerSeatListBean> passengerSeatList) {
            this.passengerSeatList = passengerSeatList;
        }

        /**
         * Seats for this one line section only; same fields as
         * OrderPrepaySimpleRequest.PassengerSeatListBean, but a distinct type.
         */
        public static class PassengerSeatListBean {

            private String passengerId;
            /**
             * A plain int code with no range check here; it reads 0 when unset.
             */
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
    }
}
