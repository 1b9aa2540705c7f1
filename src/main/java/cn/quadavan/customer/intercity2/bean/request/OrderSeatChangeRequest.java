/*
 * Carries the fields of an order seat change request: order number, two int prices, a fund-flow
 * type, arrange and section numbers, a list of seats and a list of OrderCostItem entries. Each
 * SeatsBean describes one seat with its id, name, three prices held as strings, a seat type, the
 * order item it belongs to and its own section and arrange numbers. Both classes override toString
 * to print every field, and the outer toString embeds the seat list, so printing a request also
 * prints each seat through SeatsBean.toString.
 */
package cn.quadavan.customer.intercity2.bean.request;

import cn.quadavan.customer.intercity2.bean.OrderCostItem;

import java.io.Serializable;
import java.util.List;

public class OrderSeatChangeRequest implements Serializable {

    /**
     * The request-level prices are ints while the seat prices below are strings; any conversion
     * between them happens outside this class.
     */
    private int originalPrice;
    private int actualPrice;
    /**
     * Defaults to 0, unlike ChangeAddressCostRequest, which starts its fundFlowType at 1.
     */
    private int fundFlowType;
    private String orderNo;
    private String arrangeSectionNo;
    private String arrangeNo;
    private List<SeatsBean> seats;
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

    public List<SeatsBean> getSeats() {
        return seats;
    }

    public void setSeats(List<SeatsBean> seats) {
        this.seats = seats;
    }

    public List<OrderCostItem> getOrderCostItems() {
        return orderCostItems;
    }

    public void setOrderCostItems(List<OrderCostItem> orderCostItems) {
        this.orderCostItems = orderCostItems;
    }

    /**
     * Built by string concatenation, so null fields print as null; the seat list prints each
     * element through SeatsBean.toString, and orderCostItems uses whatever toString OrderCostItem
     * has.
     */
    @Override
    public String toString() {
        return "OrderSeatChangeRequest{" +
                "originalPrice=" + originalPrice +
                ", actualPrice=" + actualPrice +
                ", fundFlowType=" + fundFlowType +
                ", orderNo='" + orderNo + '\'' +
                ", arrangeSectionNo='" + arrangeSectionNo + '\'' +
                ", arrangeNo='" + arrangeNo + '\'' +
                ", seats=" + seats +
                ", orderCostItems=" + orderCostItems +
                '}';
    }

    /**
     * This nested class implements Serializable itself, unlike the nested beans in the other
     * request classes here.
     */
    public static class SeatsBean implements Serializable{

        private String arrangeSeatId;
        private String seatName;
        /**
         * All three seat prices are strings, so sums or comparisons need parsing first, and a null
         * or non-numeric value is not rejected here.
         */
        private String seatSelfPrice;
        private String seatFavouredPrice;
        private String seatPrice;
        private int seatType;
        /**
         * Links the seat to one order item; nothing checks that the item belongs to the outer
         * orderNo.
         */
        private String orderItemNo;
        /**
         * Each seat carries its own arrangeSectionNo and arrangeNo besides the outer ones, and
         * nothing here makes them match.
         */
        private String arrangeSectionNo;
        private String arrangeNo;

        public String getArrangeSeatId() {
            return arrangeSeatId;
        }

        public void setArrangeSeatId(String arrangeSeatId) {
            this.arrangeSeatId = arrangeSeatId;
        }

        public String getSeatName() {
            return seatName;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public String getSeatSelfPrice() {
            return seatSelfPrice;
        }

        public void setSeatSelfPrice(String seatSelfPrice) {
            this.seatSelfPrice = seatSelfPrice;
        }

        public String getSeatFavouredPrice() {
            return seatFavouredPrice;
        }

        public void setSeatFavouredPrice(String seatFavouredPrice) {
            this.seatFavouredPrice = seatFavouredPrice;
        }

        public String getSeatPrice() {
            return seatPrice;
        }

        public void setSeatPrice(String seatPrice) {
            this.seatPrice = seatPrice;
        }

        public int getSeatType() {
            return seatType;
        }

        public void setSeatType(int seatType) {
            this.seatType = seatType;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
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

        /**
         * String fields are wrapped in single quotes and seatType is left bare, so a null string
         * prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "SeatsBean{" +
                    "arrangeSeatId='" + arrangeSeatId + '\'' +
                    ", seatName='" + seatName + '\'' +
                    ", seatSelfPrice='" + seatSelfPrice + '\'' +
                    ", seatFavouredPrice='" + seatFavouredPrice + '\'' +
                    ", seatPrice='" + seatPrice + '\'' +
                    ", seatType=" + seatType +
                    ", orderItemNo='" + orderItemNo + '\'' +
                    ", arrangeSectionNo='" + arrangeSectionNo + '\'' +
                    ", arrangeNo='" + arrangeNo + '\'' +
                    '}';
        }
    }

}
