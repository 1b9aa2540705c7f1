/*
 * Carries the fields of a change-address cost request: an order number, two int prices, a
 * fund-flow type, a list of itinerary groups and a list of OrderCostItem entries. Each
 * ItineraryGroupBean pairs a start and an end address, each with a text form, an
 * AddressPointXyBean point and its own fence list, and names the order items the group covers.
 * ArrangeSectionFencesBean holds three string fields per fence. Every member is a plain getter or
 * setter with no checks, so the caller must fill each field it needs before the object is sent or
 * serialized.
 */
package cn.quadavan.customer.intercity2.bean.request;

import cn.quadavan.customer.intercity2.bean.AddressPointXyBean;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;

import java.io.Serializable;
import java.util.List;

public class ChangeAddressCostRequest implements Serializable {

    /**
     * Both prices are plain ints; no unit is applied here and no relation between originalPrice
     * and actualPrice is enforced.
     */
    private int originalPrice;
    private int actualPrice;
    /**
     * Starts at 1 rather than the int default of 0, so a request built without calling
     * setFundFlowType still carries 1; the other request classes here leave fundFlowType at 0.
     */
    private int fundFlowType = 1;
    private String orderNo;
    /**
     * Null until set; the getter returns the stored list itself, so changes a caller makes to it
     * show up in this request.
     */
    private List<ItineraryGroupBean> itineraryGroup;
    private List<OrderCostItem> orderCostItems;

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(int actualPrice) {
        this.actualPrice = actualPrice;
    }

    public int getFundFlowType() {
        return fundFlowType;
    }

    public void setFundFlowType(int fundFlowType) {
        this.fundFlowType = fundFlowType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<ItineraryGroupBean> getItineraryGroup() {
        return itineraryGroup;
    }

    public void setItineraryGroup(List<ItineraryGroupBean> itineraryGroup) {
        this.itineraryGroup = itineraryGroup;
    }

    public List<OrderCostItem> getOrderCostItems() {
        return orderCostItems;
    }

    public void setOrderCostItems(List<OrderCostItem> orderCostItems) {
        this.orderCostItems = orderCostItems;
    }

    /**
     * Start and end are kept in separate fields, each with its own address text, point and fence
     * list, so either end can be set without touching the other.
     */
    public static class ItineraryGroupBean {

        private String startAddress;
        private AddressPointXyBean startAddressPointXy;
        private String endAddress;
        private AddressPointXyBean endAddressPointXy;
        private List<ArrangeSectionFencesBean> startArrangeSectionFences;
        /**
         * Nothing here checks that these item numbers belong to orderNo or that they are distinct.
         */
        private List<String> orderItemNos;
        private List<ArrangeSectionFencesBean> endArrangeSectionFences;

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

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public AddressPointXyBean getEndAddressPointXy() {
            return endAddressPointXy;
        }

        public void setEndAddressPointXy(AddressPointXyBean endAddressPointXy) {
            this.endAddressPointXy = endAddressPointXy;
        }

        public List<ArrangeSectionFencesBean> getStartArrangeSectionFences() {
            return startArrangeSectionFences;
        }

        public void setStartArrangeSectionFences(List<ArrangeSectionFencesBean> startArrangeSectionFences) {
            this.startArrangeSectionFences = startArrangeSectionFences;
        }

        public List<String> getOrderItemNos() {
            return orderItemNos;
        }

        public void setOrderItemNos(List<String> orderItemNos) {
            this.orderItemNos = orderItemNos;
        }

        public List<ArrangeSectionFencesBean> getEndArrangeSectionFences() {
            return endArrangeSectionFences;
        }

        public void setEndArrangeSectionFences(List<ArrangeSectionFencesBean> endArrangeSectionFences) {
            this.endArrangeSectionFences = endArrangeSectionFences;
        }

        /**
         * One fence entry whose id, type code and property config are all raw strings with no
         * parsing here.
         */
        public static class ArrangeSectionFencesBean {

            private String arrangeSectionFenceId;
            private String fenceTypeCode;
            private String fencePropertyConfig;

            public String getArrangeSectionFenceId() {
                return arrangeSectionFenceId;
            }

            public void setArrangeSectionFenceId(String arrangeSectionFenceId) {
                this.arrangeSectionFenceId = arrangeSectionFenceId;
            }

            public String getFenceTypeCode() {
                return fenceTypeCode;
            }

            public void setFenceTypeCode(String fenceTypeCode) {
                this.fenceTypeCode = fenceTypeCode;
            }

            public String getFencePropertyConfig() {
                return fencePropertyConfig;
            }

            public void setFencePropertyConfig(String fencePropertyConfig) {
                this.fencePropertyConfig = fencePropertyConfig;
            }
        }
    }
}
