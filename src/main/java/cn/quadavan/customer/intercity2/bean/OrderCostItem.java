/*
 * Describes one fee line: a group, a type code and its display text, a title, an amount, two
 * free-text descriptions, and an optional nested block holding a park name, a fence type, a
 * distance and a duration. The amount is a String here, whereas OrderCostItemGroup keeps its total
 * as an int, so moving values between the two needs conversion. OrderDetailAddressesBean holds a
 * list of these.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;

public class OrderCostItem implements Serializable {
    private String itemGroup;
    private String itemType;
    private String itemTypeTxt;
    private String itemTitle;
    /**
     * Text, not a number: summing amounts means parsing each one, and a null or non-numeric value
     * fails that step.
     */
    private String itemAmount;
    private String amountCalculateDesc;
    private String customCostItemDesc;
    private ItemOtherInfoBean itemOtherInfo;

    public String getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemTypeTxt() {
        return itemTypeTxt;
    }

    public void setItemTypeTxt(String itemTypeTxt) {
        this.itemTypeTxt = itemTypeTxt;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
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

    public ItemOtherInfoBean getItemOtherInfo() {
        return itemOtherInfo;
    }

    public void setItemOtherInfo(ItemOtherInfoBean itemOtherInfo) {
        this.itemOtherInfo = itemOtherInfo;
    }

    /**
     * Serializable like its outer class; otherwise, serializing an OrderCostItem with a non-null
     * itemOtherInfo would throw NotSerializableException.
     */
    public static class ItemOtherInfoBean implements Serializable {
        private String parkName;
        private String fenceType;
        /**
         * Primitive ints default to 0, so a distance or duration missing from the source reads the
         * same as a real zero; this class fixes no unit for either.
         */
        private int distance;
        private int duration;

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getFenceType() {
            return fenceType;
        }

        public void setFenceType(String fenceType) {
            this.fenceType = fenceType;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
