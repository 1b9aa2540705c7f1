/*
 * Maps the supplementary-order status codes 1, 2 and 3 to Chinese labels. Lookup from a code scans
 * values() and returns the first constant with that code.
 */
package cn.quadavan.customer.intercity2.enums;

public enum ChangeOrderStatus {

    /**
     * 已创建
     */
    CREATE("已创建", 1),

    /**
     * 补单成功
     */
    SUCCESS("补单成功", 2),

    /**
     * 已取消
     */
    CANCEL("已取消", 3)
    ;

    ChangeOrderStatus(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    private String name;
    /**
     * This field holds the business code, which is unrelated to Enum.ordinal(). For CREATE it is
     * 1, while ordinal() is 0.
     */
    private int ordinal;

    /**
     * An unknown code gives an empty string rather than null.
     */
    public static String getName(int ordinal) {
        ChangeOrderStatus ot = getChangeOrderStatus(ordinal);
        return ot == null ? "" : ot.getName();
    }

    public static ChangeOrderStatus getChangeOrderStatus(int ordinal) {
        for (ChangeOrderStatus c : ChangeOrderStatus.values()) {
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
