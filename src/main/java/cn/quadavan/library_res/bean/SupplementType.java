package cn.quadavan.library_res.bean;

/**
 * <pre>
 * @note:
 *      1) change_address 地址变更
 *      2) change_seat 座位改签
 *      3) change_address_seat 地址和座位变更
 *      4) change_seat_type 变更座位类型
 *      5) part_refund_supplement 部分退费
 *      6) order_refund_supplement 订单退费
 *      7) order_seat_sold_refund_supplement 退费
 *      8) other_supplement 其他
 *      9) children_make_up_money 儿童补钱
 *      10)make_up_baggage_diff 补行李差价
 *      11)other_pay_supplement 其他支付
 *      12)other_refund_supplement 其他退款
 *      13)service_charge_refund 补单退手续费
 *      14)add_seat_supplement 添加座位补单
 * </pre>
 */

public enum SupplementType {

    //地址变更
    CHANGE_ADDRESS("change_address", "地址变更"),

    //座位改签
    CHANGE_SEAT("change_seat", "座位改签"),

    //地址和座位变更
    CHANGE_ADDRESS_SEAT("change_address_seat", "地址和座位变更"),

    //变更座位类型
    CHANGE_SEAT_TYPE("change_seat_type", "变更座位类型"),

    //部分退费
    PART_REFUND_SUPPLEMENT("part_refund_supplement", "部分退费"),

    //订单退费
    ORDER_REFUND_SUPPLEMENT("order_refund_supplement", "订单退费"),

    //退费
    ORDER_SEAT_SOLD_REFUND_SUPPLEMENT("order_seat_sold_refund_supplement", "退费"),

    //其他
    OTHER_SUPPLEMENT("other_supplement", "其他"),

    //儿童补钱
    CHILDREN_MARK_UP_MONEY("children_make_up_money", "儿童补钱"),

    //补行李差价
    MARK_UP_BAGGAGE_DIFF("make_up_baggage_diff", "补行李差价"),

    //其他支付
    OTHER_PAY_SUPPLEMENT("other_pay_supplement", "其他支付"),

    //其他退款
    OTHER_REFUND_SUPPLEMENT("other_refund_supplement", "其他退款"),

    //补单退手续费
    SUP_SERVICE_CHARGE_REFUND("service_charge_refund", "补单退手续费"),

    //添加座位补单
    ADD_SEAT_SUPPLEMENT("add_seat_supplement", "添加座位补单");

    private String typeCode;

    private String name;

    SupplementType(String typeCode, String name) {
        this.typeCode = typeCode;
        this.name = name;
    }

    public static SupplementType getSupplementType(String typeCode) {
        for (SupplementType supplementType : values()) {
            if (supplementType.getTypeCode().equals(typeCode)) {
                return supplementType;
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
