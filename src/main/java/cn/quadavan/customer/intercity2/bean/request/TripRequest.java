/*
 * Serializable request carrying an order number and an arrange section number; the setters store
 * values as given, with no checks, so either field may stay null.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class TripRequest implements Serializable {
    private String orderNo;
    private String arrangeSectionNo;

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
}
