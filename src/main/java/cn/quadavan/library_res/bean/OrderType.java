package cn.quadavan.library_res.bean;

/**
 * 订单类型码
 * 城际订单：
 * 100：城际订单
 * 101：补单
 * 102：客服代客下单
 * 103：主线代客下单
 * 104：组合单
 * 105：组合补单
 * <p>
 * 定制客运：
 * 600：定制客运订单
 * 601：定制客运补单
 * 602：定制客运客服代客下单
 * 603：定制客运主线代客下单
 * <p>
 * 委托拼座：
 * 400：委托拼座
 * 401：委托拼座补单
 * 402：委托拼座客服代客下单
 * 403：委托拼座主线代客下单
 */
public enum OrderType {
    /**
     * 100：城际订单
     */
    CJ("城际订单", 100),

    /**
     * 101：城际补单订单
     */
    CJBD("城际补单订单", 101),

    /**
     * 102：城际客服代客下单
     */
    CJKF("城际客服代客下单", 102),

    /**
     * 103：城际主线代客下单
     */
    CJZX("城际主线代客下单", 103),

    /**
     * 104：城际组合单
     */
    CJZH("城际组合单", 104),

    /**
     * 105：城际组合补单
     */
    CJZHBD("城际组合补单", 105),

    /**
     * 600：定制客运订单
     */
    DZKY("定制客运订单", 600),

    /**
     * 601：定制客运补单
     */
    DZKYBD("定制客运补单", 601),

    /**
     * 602：定制客运客服代客下单
     */
    DZKYKF("定制客运客服代客下单", 602),

    /**
     * 603：定制客运主线代客下单
     */
    DZKYZX("定制客运主线代客下单", 603),


    /**
     * 400：委托拼座
     */
    WTPZ("委托拼座", 400),

    /**
     * 401：委托拼座补单
     */
    WTPZBD("委托拼座补单", 401),

    /**
     * 402：委托拼座客服代客下单
     */
    WTPZKF("委托拼座客服代客下单", 402),

    /**
     * 403：委托拼座主线代客下单
     */
    WTPZZX("委托拼座主线代客下单", 403);


    OrderType(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    private int ordinal;
    private String name;

    public static String getName(int ordinal) {
        OrderType orderType = getOrderType(ordinal);
        return orderType == null ? "" : orderType.getName();
    }

    public static OrderType getOrderType(int ordinal) {
        for (OrderType value : values()) {
            if (value.getOrdinal() == ordinal) {
                return value;
            }
        }
        return null;
    }

    /**
     * 补单: the supplement orders of each order group (101, 105, 401, 601).
     */
    public boolean isSupplementTypeOrder() {
        return this == CJBD || this == CJZHBD || this == DZKYBD || this == WTPZBD;
    }

    public int getOrdinal() {
        return ordinal;
    }


    public String getName() {
        return name;
    }

}
