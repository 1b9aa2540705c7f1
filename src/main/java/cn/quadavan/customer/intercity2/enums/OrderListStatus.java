/*
 * Maps order list status codes 1 to 6 to Chinese labels. Lookups work in both directions, code to
 * constant or label and label to constant or code, and each one scans values() and takes the first
 * match.
 */
package cn.quadavan.customer.intercity2.enums;

public enum OrderListStatus {

    /**
     * 待支付
     */
    NO_PAY("待支付", 1),

    /**
     * 已支付
     */
    PAY("已支付", 2),

    /**
     * 待退款
     */
    NO_REFUND("待退款", 3),

    /**
     * 已退款
     */
    REFUND("已退款", 4),

    /**
     * 已删除
     */
    DELETE("已删除", 5),

    /**
     * 已取消
     */
    CANCEL("已取消", 6),
    ;

    OrderListStatus(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    private String name;
    private int ordinal;

    /**
     * A code with no constant, such as 7, returns an empty string.
     */
    public static String getName(int ordinal) {
        OrderListStatus ot = getChangeOrderStatus(ordinal);
        return ot == null ? "" : ot.getName();
    }

    public static OrderListStatus getChangeOrderStatus(int ordinal) {
        for (OrderListStatus c : OrderListStatus.values()) {
            if (c.getOrdinal() == ordinal) {
                return c;
            }
        }
        return null;
    }

    /**
     * The label must match exactly, compared with equals. For example, "已退款" gives 4. An unmatched
     * or null name gives 0, which no constant uses.
     */
    public static int getOrdinal(String name) {
        OrderListStatus ot = getChangeOrderStatus(name);
        return ot == null ? 0 : ot.getOrdinal();
    }

    public static OrderListStatus getChangeOrderStatus(String name) {
        for (OrderListStatus c : OrderListStatus.values()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns the business code, not Enum.ordinal(). NO_PAY gives 1 here but 0 from
     * ordinal().
     */
    public int getOrdinal() {
        return ordinal;
    }
}
