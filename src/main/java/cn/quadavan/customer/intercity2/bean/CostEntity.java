/*
 * Holds two lists, one named for cost items and one for groups, and both are typed OrderCostItem.
 * Each setter stores the reference it is given, and each getter returns that same reference, or
 * null until set.
 */
package cn.quadavan.customer.intercity2.bean;

import java.io.Serializable;
import java.util.List;

public class CostEntity implements Serializable {
  private List<OrderCostItem> orderCostItems;
  private List<OrderCostItem> orderCostItemGroups;

  public List<OrderCostItem> getOrderCostItems() {
    return orderCostItems;
  }

  public void setOrderCostItems(List<OrderCostItem> orderCostItems) {
    this.orderCostItems = orderCostItems;
  }

  public List<OrderCostItem> getOrderCostItemGroups() {
    return orderCostItemGroups;
  }

  public void setOrderCostItemGroups(List<OrderCostItem> orderCostItemGroups) {
    this.orderCostItemGroups = orderCostItemGroups;
  }
}
