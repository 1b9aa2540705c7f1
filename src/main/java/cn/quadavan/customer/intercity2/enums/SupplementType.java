/*
 * Lists the supplementary order kinds. Each kind pairs a lowercase string code with a Chinese
 * display label, and getSupplementType turns a code back into its constant.
 */
package cn.quadavan.customer.intercity2.enums;

/**
 * 补单类型
 */
public enum SupplementType {
    /**
     * 地址变更
     */
    CHANGE_ADDRESS("change_address", "地址变更"),

    /**
     * 座位改签
     */
    CHANGE_SEAT("change_seat", "座位改签"),

    /**
     * 地址和座位变更
     */
    CHANGE_ADDRESS_SEAT("change_address_seat", "地址和座位变更"),

    /**
     * 变更座位类型
     */
    CHANGE_SEAT_TYPE("change_seat_type", "变更座位类型"),

    /**
     * 部分退费
     */
    PART_REFUND_SUPPLEMENT("part_refund_supplement", "部分退费"),

    /**
     * 订单退费
     */
    ORDER_REFUND_SUPPLEMENT("order_refund_supplement", "订单退费"),

    /**
     * 退费
     */
    ORDER_SEAT_SOLD_REFUND_SUPPLEMENT("order_seat_sold_refund_supplement", "退费"),

    /**
     * 其他补收补退
     */
    OTHER_SUPPLEMENT("other_supplement", "其他"),

    /**
     * 主线空跑
     */
    MAINLINE_RUN("mainline_run", "主线空跑"),

    /**
     * 分流空跑
     */
    SHUTTLE_RUN("shuttle_run", "分流空跑"),

    /**
     * 儿童补钱,差价
     */
    CHILDREN_MARK_UP_MONEY("children_make_up_money", "儿童补钱"),

    /**
     * 行李差价
     */
    MARK_UP_BAGGAGE_DIFF("make_up_baggage_diff", "补行李差价"),

    /**
     * 其他支付
     */
    OTHER_PAY_SUPPLEMENT("other_pay_supplement", "其他支付"),

    /**
     * 其他退款
     */
    OTHER_REFUND_SUPPLEMENT("other_refund_supplement", "其他退款"),

    /**
     * 补单退手续费
     */
    SUP_SERVICE_CHARGE_REFUND("service_charge_refund", "补单退手续费"),
    ;

    /**
     * The arguments are the code first and the display label second, the reverse of the int-coded
     * enums in this package.
     */
    SupplementType(String typeCode, String name) {
        this.typeCode = typeCode;
        this.name = name;
    }

    private String typeCode;
    private String name;

    /**
     * Matching is exact and case-sensitive on the code, not the constant name, and the two differ
     * in places. For example, CHILDREN_MARK_UP_MONEY has "children_make_up_money" and
     * SUP_SERVICE_CHARGE_REFUND has "service_charge_refund". An unknown or null code returns null,
     * so callers must check before calling getName().
     */
    public static SupplementType getSupplementType(String typeCode) {
        for (SupplementType c : SupplementType.values()) {
            if (c.getTypeCode().equals(typeCode)) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
