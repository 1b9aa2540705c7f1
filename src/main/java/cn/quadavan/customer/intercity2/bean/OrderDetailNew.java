/*
 * Models one order's detail as a tree. The order level has its number, status, creation time,
 * payment names, pay time and remark, plus lists of contacts, simple fee lines and cost groups.
 * Below that is a list of section details, each with arrange and section numbers, line and area
 * ids, start and end station and park names and a departure time, holding lists of
 * OrderDetailPassengersBean and OrderDetailAddressesBean. Each address entry carries its own fee
 * lines and cost groups, so fees appear both at order level and per address. The boolean flags are
 * plain fields, and nothing derives one from another or from orderStatus.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailNew implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's structure;
     * adding, removing or renaming members makes previously serialized copies fail to deserialize.
     */
    private String orderNo;
    /**
     * A plain int with no range defined here; an unset status reads as 0, so 0 can't be told apart
     * from a missing value.
     */
    private int orderStatus;
    /**
     * Times here, including the pay time and each section's departure time, are kept as text in
     * whatever format the source supplies. Date arithmetic needs parsing, and sorting the raw
     * strings matches time order only if every value uses the same fixed-width format.
     */
    private String orderCreateTime;
    /**
     * The payment status and pay type are display names, not codes, so code that branches on them
     * is comparing text.
     */
    private String orderPayStatusName;
    private String orderPayTypeName;
    private String channelTransactionPayTime;
    private String orderRemark;
    /**
     * May be null rather than empty if it was never set, so check it before iterating.
     */
    private List<ContactsBean> contacts;
    /**
     * Uses the nested OrderCostItemsBean, which has only a type, a title and an amount, not the
     * richer OrderCostItem that OrderDetailAddressesBean uses, so the two lists hold different
     * types and can't be mixed without copying fields.
     */
    private List<OrderCostItemsBean> orderCostItems;
    /**
     * Named in the singular but holds a list; its elements are the top-level OrderCostItemGroup
     * with an int amount, unlike the String amount in OrderDetailAddressesBean's groups.
     */
    private List<OrderCostItemGroup> orderCostItemGroup;
    /**
     * Passengers and addresses live only inside these elements, so collecting all of an order's
     * passengers means walking every element, not just the first.
     */
    private List<OrderArgSectionDetailsBean> orderArgSectionDetails;
    /**
     * Each flag below is a primitive boolean, so one missing from the source stays false, and
     * nothing in this class recomputes the flags when other fields change.
     */
    private boolean payBtnIsShow;
    private boolean cancelBtnIsShow;
    private boolean deleteBtnIsShow;
    private boolean refundBtnIsShow;
    private boolean healthBtnIsShow;
    private boolean commentBtnIsShowx;
    private boolean complaintBtnIsShow;
    private boolean invoiceBtnIsShow;
    private boolean tripBtnIsShow;
    private boolean modifyArrangeBtnIsShow;
    private boolean modifyAddressBtnIsShow;
    private boolean modifyContactBtnIsShow;
    private boolean modifyPassengerBtnIsShow;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderPayStatusName() {
        return orderPayStatusName;
    }

    public void setOrderPayStatusName(String orderPayStatusName) {
        this.orderPayStatusName = orderPayStatusName;
    }

    public String getOrderPayTypeName() {
        return orderPayTypeName;
    }

    public void setOrderPayTypeName(String orderPayTypeName) {
        this.orderPayTypeName = orderPayTypeName;
    }

    public String getChannelTransactionPayTime() {
        return channelTransactionPayTime;
    }

    public void setChannelTransactionPayTime(String channelTransactionPayTime) {
        this.channelTransactionPayTime = channelTransactionPayTime;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    public List<OrderCostItemsBean> getOrderCostItems() {
        return orderCostItems;
    }

    public void setOrderCostItems(List<OrderCostItemsBean> orderCostItems) {
        this.orderCostItems = orderCostItems;
    }

    public List<OrderCostItemGroup> getOrderCostItemGroup() {
        return orderCostItemGroup;
    }

    public void setOrderCostItemGroup(List<OrderCostItemGroup> orderCostItemGroup) {
        this.orderCostItemGroup = orderCostItemGroup;
    }

    public List<OrderArgSectionDetailsBean> getOrderArgSectionDetails() {
        return orderArgSectionDetails;
    }

    public void setOrderArgSectionDetails(List<OrderArgSectionDetailsBean> orderArgSectionDetails) {
        this.orderArgSectionDetails = orderArgSectionDetails;
    }

    public boolean isPayBtnIsShow() {
        return payBtnIsShow;
    }

    public void setPayBtnIsShow(boolean payBtnIsShow) {
        this.payBtnIsShow = payBtnIsShow;
    }

    public boolean isCancelBtnIsShow() {
        return cancelBtnIsShow;
    }

    public void setCancelBtnIsShow(boolean cancelBtnIsShow) {
        this.cancelBtnIsShow = cancelBtnIsShow;
    }

    public boolean isDeleteBtnIsShow() {
        return deleteBtnIsShow;
    }

    public void setDeleteBtnIsShow(boolean deleteBtnIsShow) {
        this.deleteBtnIsShow = deleteBtnIsShow;
    }

    public boolean isRefundBtnIsShow() {
        return refundBtnIsShow;
    }

    public void setRefundBtnIsShow(boolean refundBtnIsShow) {
        this.refundBtnIsShow = refundBtnIsShow;
    }

    public boolean isHealthBtnIsShow() {
        return healthBtnIsShow;
    }

    public void setHealthBtnIsShow(boolean healthBtnIsShow) {
        this.healthBtnIsShow = healthBtnIsShow;
    }

    public boolean isCommentBtnIsShowx() {
        return commentBtnIsShowx;
    }

    public void setCommentBtnIsShowx(boolean commentBtnIsShowx) {
        this.commentBtnIsShowx = commentBtnIsShowx;
    }

    public boolean isComplaintBtnIsShow() {
        return complaintBtnIsShow;
    }

    public void setComplaintBtnIsShow(boolean complaintBtnIsShow) {
        this.complaintBtnIsShow = complaintBtnIsShow;
    }

    public boolean isInvoiceBtnIsShow() {
        return invoiceBtnIsShow;
    }

    public void setInvoiceBtnIsShow(boolean invoiceBtnIsShow) {
        this.invoiceBtnIsShow = invoiceBtnIsShow;
    }

    public boolean isTripBtnIsShow() {
        return tripBtnIsShow;
    }

    public void setTripBtnIsShow(boolean tripBtnIsShow) {
        this.tripBtnIsShow = tripBtnIsShow;
    }

    public boolean isModifyArrangeBtnIsShow() {
        return modifyArrangeBtnIsShow;
    }

    public void setModifyArrangeBtnIsShow(boolean modifyArrangeBtnIsShow) {
        this.modifyArrangeBtnIsShow = modifyArrangeBtnIsShow;
    }

    public boolean isModifyAddressBtnIsShow() {
        return modifyAddressBtnIsShow;
    }

    public void setModifyAddressBtnIsShow(boolean modifyAddressBtnIsShow) {
        this.modifyAddressBtnIsShow = modifyAddressBtnIsShow;
    }

    public boolean isModifyContactBtnIsShow() {
        return modifyContactBtnIsShow;
    }

    public void setModifyContactBtnIsShow(boolean modifyContactBtnIsShow) {
        this.modifyContactBtnIsShow = modifyContactBtnIsShow;
    }

    public boolean isModifyPassengerBtnIsShow() {
        return modifyPassengerBtnIsShow;
    }

    public void setModifyPassengerBtnIsShow(boolean modifyPassengerBtnIsShow) {
        this.modifyPassengerBtnIsShow = modifyPassengerBtnIsShow;
    }

    /**
     * Serializable so that an OrderDetailNew holding contacts can itself be serialized; the same
     * holds for the other two nested classes.
     */
    public static class ContactsBean implements Serializable {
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
     * Amounts are text here, as in OrderCostItem, so totals need parsing.
     */
    public static class OrderCostItemsBean implements Serializable {
        private String itemType;
        private String itemTitle;
        private String itemAmount;

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemAmount() {
            return itemAmount;
        }

        public void setItemAmount(String itemAmount) {
            this.itemAmount = itemAmount;
        }
    }

    /**
     * Section-level data: the start side and the end side each have a station name and a park
     * name, the area ids and line id are opaque strings, and departureTime follows the same text
     * rule as the order's times.
     */
    public static class OrderArgSectionDetailsBean implements Serializable {
        /**
         * arrangeNo and arrangeSectionNo are both text, and nothing here checks that a section
         * number belongs to its arrange number.
         */
        private String arrangeNo;
        private String arrangeSectionNo;
        private String lineId;
        private String startAreaId;
        private String endAreaId;
        private String startStationName;
        private String startParkName;
        private String endStationName;
        private String endParkName;
        private String departureTime;
        /**
         * The passenger list and the address list are independent, and nothing links a passenger
         * to its address entry. The fields the two types share for matching are orderItemNo
         * against orderItemNos and passengerName against passengerNames.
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

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getStartAreaId() {
            return startAreaId;
        }

        public void setStartAreaId(String startAreaId) {
            this.startAreaId = startAreaId;
        }

        public String getEndAreaId() {
            return endAreaId;
        }

        public void setEndAreaId(String endAreaId) {
            this.endAreaId = endAreaId;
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

        public String getEndStationName() {
            return endStationName;
        }

        public void setEndStationName(String endStationName) {
            this.endStationName = endStationName;
        }

        public String getEndParkName() {
            return endParkName;
        }

        public void setEndParkName(String endParkName) {
            this.endParkName = endParkName;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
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
            this.orderDetailAddresses = orderDetailAddresses;
        }
    }
}
