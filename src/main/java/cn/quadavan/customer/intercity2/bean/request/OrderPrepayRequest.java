/*
 * Request body carrying one order number string, null until set, for the prepay step.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class OrderPrepayRequest implements Serializable {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
