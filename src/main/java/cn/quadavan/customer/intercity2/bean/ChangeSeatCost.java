/*
 * Holds the cost breakdown before and after a seat change as two lists of OrderCostItemGroup, plus
 * an int difference fee. The fee is stored as given and is never computed from the two lists.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class ChangeSeatCost implements Serializable {

    /**
     * An int, so an unset fee reads as 0, the same as a real zero difference.
     */
    private int differenceFee;
    private List<OrderCostItemGroup> changeSeatAfter;
    private List<OrderCostItemGroup> changeSeatBefore;

    public List<OrderCostItemGroup> getChangeSeatAfter() {
        return changeSeatAfter;
    }

    public void setChangeSeatAfter(List<OrderCostItemGroup> changeSeatAfter) {
        this.changeSeatAfter = changeSeatAfter;
    }

    public List<OrderCostItemGroup> getChangeSeatBefore() {
        return changeSeatBefore;
    }

    public void setChangeSeatBefore(List<OrderCostItemGroup> changeSeatBefore) {
        this.changeSeatBefore = changeSeatBefore;
    }

    public int getDifferenceFee() {
        return differenceFee;
    }

    public void setDifferenceFee(int differenceFee) {
        this.differenceFee = differenceFee;
    }
}
