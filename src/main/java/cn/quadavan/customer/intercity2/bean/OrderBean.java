/*
 * Describes one order as a plain data object. It holds identifiers and related order numbers,
 * status, type and pay codes as ints, driver and car details, amounts and times as text, a list of
 * OrderListItemsBean lines, and a list of child orders of any type. The nested OrderListItemsBean
 * holds one line's titles, seat data, show status, change counters and a list of
 * DyictAddressGroupsBean start and end address pairs. No method derives a value: getters return
 * exactly what setters stored, and lists come back by reference.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so changing the fields changes the derived
 * version and breaks reading instances serialized earlier. Serializing an order also requires each
 * element in orderListItems and childOrders to be serializable at run time.
 */
public class OrderBean implements Serializable {

    /**
     * id and orderNum are separate strings, and bizNum, parentNumId and unionOrderNum are further
     * independent values. The class never checks any of them against another.
     */
    private String id;
    private String orderNum;
    private String orderName;
    /**
     * Status and type are ints, so an unset field reads as 0 and cannot be told apart from a real
     * code 0.
     */
    private int orderStatus;
    private int orderType;
    private String orderNotes;
    /**
     * Accepts any int; no range of valid pay codes is checked here.
     */
    private int payType;
    private String paymentTime;
    /**
     * Refund type and refund time are text set independently. A refund time with no refund type is
     * accepted as is.
     */
    private String refundType;
    private String refundTime;
    private String driverUserId;
    private String driverUserName;
    private String driverUserPhone;
    private String bizNum;
    /**
     * bizShow is an int, and the class stores whatever value it is given without limiting it to 0
     * or 1.
     */
    private int bizShow;
    private String parentNumId;
    private String unionOrderNum;
    private String carId;
    private String carType;
    private String carNum;
    /**
     * addOnFees, orderTotalAmount, deductionAmount and payAmount are strings that are never parsed
     * or related here. Any arithmetic or consistency check across them belongs to the caller,
     * after parsing.
     */
    private String addOnFees;
    private String orderTotalAmount;
    /**
     * deductionType is text and is not tied to deductionAmount, so either may be set without the
     * other.
     */
    private String deductionType;
    private String deductionAmount;
    private String payAmount;
    /**
     * The time fields are text with no format check, so ordering orders by them relies on the
     * string format supplied.
     */
    private String createOrderTime;
    private String createOrderUserId;
    private String createOrderUserName;
    private String createUserPhone;
    private String createTime;
    private String updateTime;
    private String tplType;
    /**
     * An ordinary text field. The class uses it neither for serialization versioning nor for any
     * concurrency check.
     */
    private String version;
    private int sourceType;
    private List<OrderListItemsBean> orderListItems;
    /**
     * Typed List<Object>, so elements come back as Object and each caller must cast. A wrong cast
     * fails with ClassCastException where the element is used, not when the list is set.
     */
    private List<Object> childOrders;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(String orderNotes) {
        this.orderNotes = orderNotes;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getDriverUserName() {
        return driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public String getDriverUserPhone() {
        return driverUserPhone;
    }

    public void setDriverUserPhone(String driverUserPhone) {
        this.driverUserPhone = driverUserPhone;
    }

    public String getBizNum() {
        return bizNum;
    }

    public void setBizNum(String bizNum) {
        this.bizNum = bizNum;
    }

    public int getBizShow() {
        return bizShow;
    }

    public void setBizShow(int bizShow) {
        this.bizShow = bizShow;
    }

    public String getParentNumId() {
        return parentNumId;
    }

    public void setParentNumId(String parentNumId) {
        this.parentNumId = parentNumId;
    }

    public String getUnionOrderNum() {
        return unionOrderNum;
    }

    public void setUnionOrderNum(String unionOrderNum) {
        this.unionOrderNum = unionOrderNum;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getAddOnFees() {
        return addOnFees;
    }

    public void setAddOnFees(String addOnFees) {
        this.addOnFees = addOnFees;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public String getCreateOrderUserId() {
        return createOrderUserId;
    }

    public void setCreateOrderUserId(String createOrderUserId) {
        this.createOrderUserId = createOrderUserId;
    }

    public String getCreateOrderUserName() {
        return createOrderUserName;
    }

    public void setCreateOrderUserName(String createOrderUserName) {
        this.createOrderUserName = createOrderUserName;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTplType() {
        return tplType;
    }

    public void setTplType(String tplType) {
        this.tplType = tplType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public List<OrderListItemsBean> getOrderListItems() {
        // Returns the stored list itself, so changes made through it alter this order. Returns
        // null if no list was set.
        return orderListItems;
    }

    public void setOrderListItems(List<OrderListItemsBean> orderListItems) {
        this.orderListItems = orderListItems;
    }

    public List<Object> getChildOrders() {
        // Follows the same reference rule as getOrderListItems, with elements typed as Object.
        return childOrders;
    }

    public void setChildOrders(List<Object> childOrders) {
        this.childOrders = childOrders;
    }

    /**
     * A static nested class, so a line can be built and serialized without an enclosing OrderBean.
     * It has no declared serialVersionUID, so the same versioning rule applies.
     */
    public static class OrderListItemsBean implements Serializable {

        /**
         * The line id is separate from orderNo and bizOrderNo, and none of them is derived from
         * another.
         */
        private String id;
        private String orderNo;
        private String bizOrderNo;
        /**
         * orderAmount and seatNum are text. A seat count must be parsed before any arithmetic, and
         * it is null if unset.
         */
        private String orderAmount;
        private String carTypeTitle;
        private String createTime;
        private String endTitle;
        private String seatTitle;
        private String startTitle;
        private String seatNum;
        /**
         * showStatus is a text code beside showStatusName, and the two are set separately.
         * Updating one leaves the other stale unless the caller sets both.
         */
        private String showStatus;
        private String showStatusName;
        /**
         * The three counters are ints that default to 0, which is also how an unset counter reads.
         * Nothing here increments or caps them.
         */
        private int supChangeAddressNum;
        private int supChangeSeatNum;
        private int updateContactCount;
        /**
         * typeCode and typeCodeName form another code and name pair with no coupling between them.
         */
        private String typeCode;
        private String typeCodeName;
        /**
         * Plain text; nothing here schedules or checks a cancellation from it.
         */
        private String autoCancelTime;
        private String startRunTimeDyict;
        /**
         * Stored and returned without copying, and null until set.
         */
        private List<DyictAddressGroupsBean> dyictAddressGroups;

        public String getStartRunTimeDyict() {
            return startRunTimeDyict;
        }

        public void setStartRunTimeDyict(String startRunTimeDyict) {
            this.startRunTimeDyict = startRunTimeDyict;
        }

        public String getAutoCancelTime() {
            return autoCancelTime;
        }

        public void setAutoCancelTime(String autoCancelTime) {
            this.autoCancelTime = autoCancelTime;
        }

        public String getTypeCodeName() {
            return typeCodeName;
        }

        public void setTypeCodeName(String typeCodeName) {
            this.typeCodeName = typeCodeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getEndTitle() {
            return endTitle;
        }

        public void setEndTitle(String endTitle) {
            this.endTitle = endTitle;
        }

        public String getSeatTitle() {
            return seatTitle;
        }

        public void setSeatTitle(String seatTitle) {
            this.seatTitle = seatTitle;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }

        public String getStartTitle() {
            return startTitle;
        }

        public void setStartTitle(String startTitle) {
            this.startTitle = startTitle;
        }

        public int getSupChangeSeatNum() {
            return supChangeSeatNum;
        }

        public void setSupChangeSeatNum(int supChangeSeatNum) {
            this.supChangeSeatNum = supChangeSeatNum;
        }

        public int getUpdateContactCount() {
            return updateContactCount;
        }

        public void setUpdateContactCount(int updateContactCount) {
            this.updateContactCount = updateContactCount;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public int getSupChangeAddressNum() {
            return supChangeAddressNum;
        }

        public void setSupChangeAddressNum(int supChangeAddressNum) {
            this.supChangeAddressNum = supChangeAddressNum;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getShowStatusName() {
            return showStatusName;
        }

        public void setShowStatusName(String showStatusName) {
            this.showStatusName = showStatusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarTypeTitle() {
            return carTypeTitle;
        }

        public void setCarTypeTitle(String carTypeTitle) {
            this.carTypeTitle = carTypeTitle;
        }

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }

        public List<DyictAddressGroupsBean> getDyictAddressGroups() {
            return dyictAddressGroups;
        }

        public void setDyictAddressGroups(List<DyictAddressGroupsBean> dyictAddressGroups) {
            this.dyictAddressGroups = dyictAddressGroups;
        }

        /**
         * Each group holds one start and one end address as text. Either may be null, and one can
         * be set without the other.
         */
        public static class DyictAddressGroupsBean implements Serializable {

            private String startAddress;
            private String endAddress;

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
                // Replaces only the end address; the start address stays as it was.
                this.endAddress = endAddress;
            }
        }
    }
}
