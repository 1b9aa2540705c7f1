/*
 * Ties one address text and a distribution type to lists of passenger names, order item numbers,
 * seat ids and child seat ids, plus fee lines as OrderCostItem, cost groups as the nested
 * orderCostItemGroupsBean, and a selected address. OrderDetailNew.OrderArgSectionDetailsBean holds
 * a list of these. Nothing here checks that the lists have the same length or matching order, so
 * code that pairs them by index must verify that itself.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailAddressesBean implements Serializable {
    /**
     * No set of legal values is defined here, and an unset int reads as 0.
     */
    private int distributeType;
    private String address;
    private List<String> passengerNames;
    private List<String> orderItemNos;
    private List<String> arrangeSeatIds;
    private List<String> arrangeChildrenSeatIds;
    private List<OrderCostItem> orderCostItems;
    /**
     * Uses the nested orderCostItemGroupsBean, not the top-level OrderCostItemGroup: here
     * costAmount is a String and the extra info sits under exnInfo, so data can't pass between the
     * two types without mapping.
     */
    private List<orderCostItemGroupsBean> orderCostItemGroups;
    /**
     * SelectAddress is not imported, so it resolves to this package; serializing this bean with a
     * non-null value succeeds only if that type is Serializable.
     */
    private SelectAddress selectAddress;

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getPassengerNames() {
        return passengerNames;
    }

    public void setPassengerNames(List<String> passengerNames) {
        this.passengerNames = passengerNames;
    }

    public List<String> getOrderItemNos() {
        return orderItemNos;
    }

    public void setOrderItemNos(List<String> orderItemNos) {
        this.orderItemNos = orderItemNos;
    }

    public List<String> getArrangeSeatIds() {
        return arrangeSeatIds;
    }

    public void setArrangeSeatIds(List<String> arrangeSeatIds) {
        this.arrangeSeatIds = arrangeSeatIds;
    }

    public List<String> getArrangeChildrenSeatIds() {
        return arrangeChildrenSeatIds;
    }

    public void setArrangeChildrenSeatIds(List<String> arrangeChildrenSeatIds) {
        this.arrangeChildrenSeatIds = arrangeChildrenSeatIds;
    }

    public List<OrderCostItem> getOrderCostItems() {
        return orderCostItems;
    }

    public void setOrderCostItems(List<OrderCostItem> orderCostItems) {
        this.orderCostItems = orderCostItems;
    }

    public List<orderCostItemGroupsBean> getOrderCostItemGroups() {
        return orderCostItemGroups;
    }

    public void setOrderCostItemGroups(List<orderCostItemGroupsBean> orderCostItemGroups) {
        this.orderCostItemGroups = orderCostItemGroups;
    }

    public SelectAddress getSelectAddress() {
        return selectAddress;
    }

    public void setSelectAddress(SelectAddress selectAddress) {
        this.selectAddress = selectAddress;
    }

    public static class orderCostItemGroupsBean implements Serializable {
        private String costName;
        private String costCode;
        private String costDesc;
        /**
         * A String, whereas OrderCostItemGroup.costAmount is an int, so copying between them needs
         * an explicit conversion.
         */
        private String costAmount;
        private String amountCalculateDesc;
        private ExnInfoBean exnInfo;

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getCostCode() {
            return costCode;
        }

        public void setCostCode(String costCode) {
            this.costCode = costCode;
        }

        public String getCostDesc() {
            return costDesc;
        }

        public void setCostDesc(String costDesc) {
            this.costDesc = costDesc;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public void setCostAmount(String costAmount) {
            this.costAmount = costAmount;
        }

        public String getAmountCalculateDesc() {
            return amountCalculateDesc;
        }

        public void setAmountCalculateDesc(String amountCalculateDesc) {
            this.amountCalculateDesc = amountCalculateDesc;
        }

        public ExnInfoBean getExnInfo() {
            return exnInfo;
        }

        public void setExnInfo(ExnInfoBean exnInfo) {
            this.exnInfo = exnInfo;
        }

        /**
         * Has the same park name, fence type and distance as OrderCostItem.ItemOtherInfoBean but
         * no duration, so copying from that type drops the duration.
         */
        public static class ExnInfoBean implements Serializable {
            private String parkName;
            private String fenceType;
            private int distance;

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getFenceType() {
                return fenceType;
            }

            public void setFenceType(String fenceType) {
                this.fenceType = fenceType;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }
        }
    }
}
