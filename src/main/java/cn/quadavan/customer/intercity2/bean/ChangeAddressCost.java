/*
 * Serializable holder for the cost comparison of an address change. It holds a difference fee
 * string plus the new and old lists of OrderCostItemGroup.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class ChangeAddressCost implements Serializable {
    /**
     * Stored as given. This class never computes it from newCostItems and oldCostItems, so the
     * three can disagree.
     */
    private String differenceFee;
    private List<OrderCostItemGroup> newCostItems;
    private List<OrderCostItemGroup> oldCostItems;

    public String getDifferenceFee() {
        return differenceFee;
    }

    public void setDifferenceFee(String differenceFee) {
        this.differenceFee = differenceFee;
    }

    public List<OrderCostItemGroup> getNewCostItems() {
        return newCostItems;
    }

    public void setNewCostItems(List<OrderCostItemGroup> newCostItems) {
        this.newCostItems = newCostItems;
    }

    public List<OrderCostItemGroup> getOldCostItems() {
        return oldCostItems;
    }

    public void setOldCostItems(List<OrderCostItemGroup> oldCostItems) {
        this.oldCostItems = oldCostItems;
    }
}
