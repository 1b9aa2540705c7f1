/*
 * Holds one page of orders: total is an int that stays 0 until set, and records holds that page's
 * OrderBean items, null until set.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分页
 */
public class OrderList implements Serializable {
    private int total;
    private List<OrderBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<OrderBean> records) {
        this.records = records;
    }
}
