/*
 * Serializable request holding an order number with a contact name and phone; every field starts
 * null and each setter stores its value as given, with no checks or trimming.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;

public class UpdateConnectRequest implements Serializable {
    private String orderNo;
    private String name;
    private String phone;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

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
