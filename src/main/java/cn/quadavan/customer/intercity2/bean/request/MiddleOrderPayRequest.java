/*
 * Pairs an int orderType code with a business number string. orderType defaults to 0, which
 * matches none of the codes 1, 2 or 3 listed above.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

/**
 * orderType 1 订单 2 补单 3 组合单
 */
public class MiddleOrderPayRequest implements Serializable {
    private int orderType;
    private String bizNo;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }
}
