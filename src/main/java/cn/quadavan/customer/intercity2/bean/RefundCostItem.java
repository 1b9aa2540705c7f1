/*
 * Describes one line of a refund cost breakdown. It holds an item type and description, the seat
 * and the start and end addresses the line concerns, and the original price and the text
 * explaining how the amount is calculated, all as display-ready strings.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class RefundCostItem implements Serializable {
    private String itemType;
    private String desc;
    /**
     * distributeType is the only numeric field and reads 0 when never set, so an explicit 0 cannot
     * be told apart from an absent value.
     */
    private int distributeType;
    private String seatName;
    private String startAddress;
    private String endAddress;
    /**
     * The original price is held as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String originalPrice;
    private String amountCalculateDesc;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getAmountCalculateDesc() {
        return amountCalculateDesc;
    }

    public void setAmountCalculateDesc(String amountCalculateDesc) {
        this.amountCalculateDesc = amountCalculateDesc;
    }
}
