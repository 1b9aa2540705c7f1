/*
 * Carries an order number, a refund reason code and remark, and a list of item numbers for a
 * partial refund cost request, all through plain getters and setters.
 */
package cn.quadavan.customer.intercity2.bean.request;

import java.io.Serializable;
import java.util.List;

public class PartRefundCostRequest implements Serializable {

    private String orderNo;
    private String refundReasonCode;
    private String refundReasonRemark;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getRefundReasonCode() {
        return refundReasonCode;
    }

    public void setRefundReasonCode(String refundReasonCode) {
        this.refundReasonCode = refundReasonCode;
    }

    public String getRefundReasonRemark() {
        return refundReasonRemark;
    }

    public void setRefundReasonRemark(String refundReasonRemark) {
        this.refundReasonRemark = refundReasonRemark;
    }

    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
     */
    private List<String> dyictItemNos;

    public List<String> getDyictItemNos() {
        return dyictItemNos;
    }

    public void setDyictItemNos(List<String> dyictItemNos) {
        this.dyictItemNos = dyictItemNos;
    }

    /**
     * Prints only orderNo and dyictItemNos; the two refund reason fields do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "PartRefundCostRequest{" +
                "orderNo='" + orderNo + '\'' +
                ", dyictItemNos=" + dyictItemNos +
                '}';
    }
}
