/*
 * Maps order type codes to Chinese labels. Codes 100 to 110 are the intercity variants, and the
 * remaining types sit at 200 through 700. A code is turned back into a constant by scanning
 * values().
 */
package cn.quadavan.customer.intercity2.enums;

public enum OrderTypeNew {

    /**
     * 城际订单
     */
    CJ("城际订单", 100),

    /**
     * 城际补单订单
     */
    CJBD("城际补单订单", 101),

    /**
     * 城际客服代客下单
     */
    CJKF("城际客服代客下单", 102),

    /**
     * 城际主线代客下单
     */
    CJZX("城际主线代客下单", 103),

    /**
     * 城际组合单
     */
    CJZH("城际组合单", 104),

    /**
     * 城际带货订单
     */
    CJDH("城际带货订单", 110),

    /**
     * 市内分流
     */
    SNFL("市内分流", 200),

    /**
     * 商城订单
     */
    SC("商城订单", 300),

    /**
     * 包车订单
     */
    BC("包车订单", 400),

    /**
     * 速运订单
     */
    SY("速运订单", 500),

    /**
     * 大巴车订单
     */
    DBC("大巴车订单", 600),

    /**
     * 专车订单
     */
    ZC("专车订单", 700);

    OrderTypeNew(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    private String name;
    private int ordinal;

    /**
     * Codes are sparse, so a value between constants, such as 105, matches nothing and returns an
     * empty string.
     */
    public static String getName(int ordinal) {
        OrderTypeNew ot = getOrderType(ordinal);
        return ot == null ? "" : ot.getName();
    }

    public static OrderTypeNew getOrderType(int ordinal) {
        for (OrderTypeNew c : OrderTypeNew.values()) {
            if (c.getOrdinal() == ordinal) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns the business code, for example 104 for CJZH, whose Enum.ordinal() is 4.
     */
    public int getOrdinal() {
        return ordinal;
    }
}
