/*
 * Summarizes one cost group: a name, a code, an integer total, a description, two explanation
 * texts and a refund-seat marker. OrderDetailNew keeps a list of these.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class OrderCostItemGroup implements Serializable {
    private String costName;
    private String costCode;
    /**
     * An int, so it has no fractional part and an unset total reads as 0.
     */
    private int costAmount;
    private String costDesc;
    private String amountCalculateDesc;
    private String customCostItemDesc;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set. Using it
     * directly in a condition unboxes it and throws NullPointerException on null, so check for
     * null first or compare with Boolean.TRUE.
     */
    private Boolean isRefundSeat;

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

    public int getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(int costAmount) {
        this.costAmount = costAmount;
    }

    public String getCostDesc() {
        return costDesc;
    }

    public void setCostDesc(String costDesc) {
        this.costDesc = costDesc;
    }

    public String getAmountCalculateDesc() {
        return amountCalculateDesc;
    }

    public void setAmountCalculateDesc(String amountCalculateDesc) {
        this.amountCalculateDesc = amountCalculateDesc;
    }

    public String getCustomCostItemDesc() {
        return customCostItemDesc;
    }

    public void setCustomCostItemDesc(String customCostItemDesc) {
        this.customCostItemDesc = customCostItemDesc;
    }

    public Boolean getIsRefundSeat() {
        return isRefundSeat;
    }

    public void setIsRefundSeat(Boolean isRefundSeat) {
        this.isRefundSeat = isRefundSeat;
    }
}
