/*
 * Keeps a process-wide table of orders in a static LinkedHashMap keyed by order id, so every
 * caller shares the same contents and iteration follows insertion order.
 */
package cn.quadavan.customer.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderList {


    private static Map<String, OrderInfo> orderMap = new LinkedHashMap<>();

    private OrderList() {
    }


    public static void addItem(OrderInfo order) {
        // Re-adding an id replaces the stored order but keeps its original position in iteration
        // order.
        orderMap.put(order.getId(), order);
    }

    public static OrderInfo getItem(String orderId) {
        return orderMap.get(orderId);
    }


    public static OrderInfo getTimelyItem() {

        for (OrderInfo _item : orderMap.values()) {
            if ("6".equals(_item.getOrderType()) && "1".equals(_item.getStatus())) { // 进行中的即时接送单
                return _item;
            }
        }
        return null;
    }


    /**
     * Removes only the first match getTimelyItem finds; later matching orders remain.
     */
    public static void clearTimelyItem() {
        OrderInfo order = getTimelyItem();
        if (order != null) {
            orderMap.remove(order.getId());
        }
    }


    public static List<OrderInfo> getList() {
        return new ArrayList<>(orderMap.values());
    }


    public static List<OrderInfo> clear() {
        orderMap.clear();
        return getList();
    }
}
