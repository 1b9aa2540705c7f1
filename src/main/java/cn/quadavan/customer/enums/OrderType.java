/*
 * Maps order kinds to a display name and an integer code from 1 to 8. getOrderType finds the
 * constant by a linear scan over values() and returns null for an unknown code, so getName(int)
 * yields an empty string there.
 */
package cn.quadavan.customer.enums;

@SuppressWarnings("all")
public enum OrderType {
    TICKET("车票订单", 1),
    EXPRESS("托运订单", 2),
    ZT_TRANSFER("昭通接送单", 3),
    APPOINTMENT("城际接送预约单", 4),
    REPLENISHMENT("补单", 5),
    TAXI("市内快车及时单", 6),
    CHARTER("包车订单", 7),
    STORE("商城订单", 8);

    private String name;
    /**
     * Code 1 is TICKET, although its Enum.ordinal() is 0.
     */
    private int ordinal;

    OrderType(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public static String getName(int ordinal) {
        OrderType ot = getOrderType(ordinal);
        return ot == null ? "" : ot.getName();
    }

    public static OrderType getOrderType(int ordinal) {
        for (OrderType c : OrderType.values()) {
            if (c.getOrdinal() == ordinal) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getOrdinal() {
        return ordinal;
    }
}
