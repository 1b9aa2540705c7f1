/*
 * Holds the paging and status filters for an order list query: the page number and page size as
 * ints, and a list of integer status codes.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class OrderListRequest implements Serializable {
    private int pageNum;
    private int pageSize;
    /**
     * The status list is null until set, and the two int fields read 0 when unset.
     */
    private List<Integer> orderStatus;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Integer> getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(List<Integer> orderStatus) {
        this.orderStatus = orderStatus;
    }
}
