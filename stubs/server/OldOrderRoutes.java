// Stand-in for the app's backend: the routes of the older screens' part "oldorder" (see README).
// The older app's orders (intercity tickets, express, charter and city taxi orders) of the user,
// kept in the seed's "oldOrders": the order list by status tab, the details, delete, refund (a
// fee by the hours left before departure, halved for members), the WeChat pay (a prepay that
// stays unpaid), the city fare (from the area's "fareRules"), the comment labels and comments.
// Reached through OldAppRoutes (index.php do/op).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static server.OldAppRoutes.fail;
import static server.OldAppRoutes.ok;
import static server.OldAppRoutes.str;

final class OldOrderRoutes {
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    static final String[] NESTED = {"arrange_info", "seat_list", "passenger_list", "supplier", "sub_order_list"};

    private OldOrderRoutes() {
    }

    static void register(StandInServer s) {
        // The photo store (OSS, path style): an uploaded object's bytes are kept by its key.
        s.on("PUT", "app-photos/images/{folder}/{year}/{month}/{name}", r -> {
            JsonObject object = new JsonObject();
            object.addProperty("key", r.path.substring("/app-photos/".length()));
            object.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(r.bytes));
            s.store.add("ossObjects", object);
            return new Reply(200, "");
        });
        // An object at the bucket's public address (OSS_BASE_PATH/key), as uploaded.
        s.on("GET", "images/{folder}/{year}/{month}/{name}", r -> {
            JsonObject object = s.store.find("ossObjects", "key", r.path.substring(1));
            return object == null ? new Reply(404, Reply.fail(404, "图片不存在")) : new Reply(200, java.util.Base64.getDecoder().decode(str(object, "bytes")));
        });
    }

    /** The user of user_id and token, or null (an expired login). */
    private static JsonObject user(Store store, Request r) {
        JsonObject u = store.find("users", "id", r.param("user_id", ""));
        return u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", "")) ? null : u;
    }

    private static Object expired() {
        return fail(-2, "登录已过期，请重新登录");
    }

    /** The user's order of order_id (or order_no), or null. */
    private static JsonObject order(Store store, Request r, JsonObject u) {
        String id = r.param("order_id", "");
        for (JsonObject o : store.where("oldOrders", o -> str(o, "customer_id").equals(str(u, "id")))) {
            if (!id.isEmpty() ? id.equals(str(o, "id")) : r.param("order_no", "").equals(str(o, "order_no"))) return o;
        }
        return null;
    }

    /** The order, or else the user's taxi order of the older taxi map (kept in "orders", see OldUiRoutes). */
    private static JsonObject orderOrTaxi(Store store, Request r, JsonObject u) {
        JsonObject o = order(store, r, u);
        JsonObject t = store.find("orders", "id", r.param("order_id", ""));
        return o != null || t == null || !"taxi".equals(str(t, "type")) || !str(t, "customer_id").equals(str(u, "id")) ? o : t;
    }

    /** The order, or else the user's part refund of order_id (a row of the 已退款 list, see AccountRoutes.submitRefundPart). */
    private static JsonObject orderOrPart(Store store, Request r, JsonObject u) {
        JsonObject o = order(store, r, u);
        JsonObject p = store.find("partRefunds", "id", r.param("order_id", ""));
        return o != null || p == null || !str(p, "customer_id").equals(str(u, "id")) ? o : p;
    }

    /**
     * The user's taxi trips of the older taxi map (kept in "orders", see OldUiRoutes) once priced (the
     * driver's stage 15) or paid, as city taxi orders: to pay (status 1) until paid, then by the trip's
     * own status; the fare is the trip's cost, its driver, km, minutes and points under the orders' names.
     */
    private static List<JsonObject> taxiTrips(Store store, String uid) {
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject t : store.where("orders", o -> "taxi".equals(str(o, "type")) && str(o, "customer_id").equals(uid)
                && ("1".equals(str(o, "is_pay")) || "15".equals(str(o, "km_driver_confirm_status"))))) {
            JsonObject o = t.deepCopy();
            boolean paid = "1".equals(str(t, "is_pay"));
            o.addProperty("order_type", "6");
            o.addProperty("status", paid ? str(t, "status") : "1");
            o.addProperty("pay_money", paid ? str(t, "cost") : "0");
            String[] names = {"should_pay_money", "cost", "km_driver_name", "driver_name", "km_driver_mobile", "driver_mobile",
                    "km_car_license_plate_num", "car_license_plate_num", "km_pick_up_distance", "dist", "km_pick_up_time", "time",
                    "start_address_lat", "start_lat", "start_address_lng", "start_lng", "end_address_lat", "end_lat", "end_address_lng", "end_lng"};
            for (int i = 0; i < names.length; i += 2) o.addProperty(names[i], str(t, names[i + 1]));
            trips.add(o);
        }
        return trips;
    }

    private static boolean departed(JsonObject o) {
        return Long.parseLong(str(o, "start_time")) <= System.currentTimeMillis() / 1000;
    }

    /** The order as the lists show it: its own fields, its seats, the status text and which buttons apply. */
    static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String k : NESTED) v.remove(k);
        v.add("seat_list", o.has("seat_list") ? o.get("seat_list").deepCopy() : new JsonArray());
        String status = str(o, "status");
        boolean paid = "5".equals(status), over = departed(o);
        v.addProperty("order_status_str", "1".equals(status) ? "待支付" : paid ? (over ? "待评论" : "已支付")
                : "7".equals(status) ? "已评论" : "-1".equals(status) ? "已退款" : "");
        v.addProperty("order_name_str", str(o, "order_name"));
        v.addProperty("format_start_time", format(str(o, "start_time"), "yyyy-MM-dd HH:mm"));
        v.addProperty("is_show_pay_btn", "1".equals(status) ? "1" : "0");
        v.addProperty("is_show_refund_btn", paid && !over ? "1" : "0");
        v.addProperty("is_show_change_btn", paid && !over && "1".equals(str(o, "order_type")) ? "1" : "0");
        v.addProperty("is_show_update_address_btn", paid && !over ? "1" : "0");
        v.addProperty("is_show_comment_btn", paid && over ? "1" : "0");
        v.addProperty("is_show_complaint_btn", paid || "7".equals(status) ? "1" : "0");
        v.addProperty("is_show_health_code_btn", paid && !over ? "1" : "0");
        v.addProperty("is_show_del_btn", "1".equals(status) || "7".equals(status) || "-1".equals(status) ? "1" : "0");
        return v;
    }

    static String format(String seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(ZONE);
        return f.format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** api_intercity_v3/getOrderList: the user's intercity, express and charter orders of one status (refunded: with each part refund), paged. */
    static Object orderList(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        String status = r.param("status", "");
        return ok(page(store, r, o -> !"6".equals(str(o, "order_type")), status, "data_list"));
    }

    /** api_driver_order/getCustomerOrderList: the user's city taxi orders (and taxi trips) of one status, paged. */
    static Object taxiOrderList(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject page = page(store, r, o -> "6".equals(str(o, "order_type")), r.param("order_status", ""), "list");
        return ok(page.get("list"));
    }

    private static JsonObject page(Store store, Request r, java.util.function.Predicate<JsonObject> kind, String status, String key) {
        String uid = r.param("user_id", "");
        List<JsonObject> all = store.where("oldOrders", o -> str(o, "customer_id").equals(uid) && kind.test(o)
                && str(o, "status").equals(status));
        for (JsonObject o : taxiTrips(store, uid)) if (kind.test(o) && str(o, "status").equals(status)) all.add(o);
        List<JsonObject> parts = store.where("partRefunds", o -> str(o, "customer_id").equals(uid) && kind.test(o) && str(o, "status").equals(status));
        Collections.reverse(parts); // a later refund of the same trip first
        all.addAll(parts);
        all.sort((a, b) -> Long.compare(Long.parseLong(str(b, "start_time")), Long.parseLong(str(a, "start_time"))));
        int size = r.intParam("page_size", 10), index = r.intParam("page_index", 1);
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) list.add(view(all.get(i)));
        JsonObject data = new JsonObject();
        data.add(key, list);
        return data;
    }

    /**
     * getOrderDetail / order_detail: order_info (the list view of the order) and its nested parts
     * (arrange_info, seat_list, passenger_list, supplier, sub_order_list) beside it.
     */
    static Object orderDetail(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = orderOrPart(store, r, u);
        if (o == null) return fail(1, "订单不存在");
        JsonObject data = new JsonObject();
        data.add("order_info", view(o));
        for (String k : NESTED) {
            if (o.has(k)) data.add(k, o.get(k).deepCopy());
        }
        if (!data.has("arrange_info")) data.add("arrange_info", new JsonObject());
        return ok(data);
    }

    /** api_intercity_v3/memberDelOrder: only an unpaid, commented or refunded order (or a part refund, alone) can be deleted; its booked seats are freed. */
    static Object deleteOrder(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = orderOrPart(store, r, u);
        if (o == null) return fail(1, "订单不存在");
        if (!"1".equals(str(view(o), "is_show_del_btn"))) return fail(1, "进行中的订单不能删除");
        if (store.remove("partRefunds", o)) return ok(null); // its seats were freed by the refund
        store.remove("oldOrders", o);
        CoachRoutes.freeSeats(store, o);
        return ok(null);
    }

    /**
     * The refund terms of a paid order before departure: the fee percent is 0 from 24 hours
     * before departure, 0.2 from 2 hours, 0.5 in the last 2 hours; members (vip "1") pay half of it.
     * The order's total before discounts (order_total) and its credit money (order_credit) go with them.
     */
    private static JsonObject refundInfo(JsonObject u, JsonObject o) {
        long hours = (Long.parseLong(str(o, "start_time")) - System.currentTimeMillis() / 1000) / 3600;
        String percent = hours >= 24 ? "0" : hours >= 2 ? "0.2" : "0.5";
        String vipRate = "1".equals(str(u, "vip")) ? "0.5" : "1";
        BigDecimal pay = new BigDecimal(str(o, "pay_money"));
        BigDecimal fee = pay.multiply(new BigDecimal(percent)).multiply(new BigDecimal(vipRate)).setScale(2, RoundingMode.HALF_UP);
        JsonObject info = new JsonObject();
        info.addProperty("order_pay_money", pay.toPlainString());
        info.addProperty("order_total", str(o, "origin_money"));
        info.addProperty("refund_percent", percent);
        info.addProperty("refund_scheme", hours >= 24 ? "1" : hours >= 2 ? "2" : "3");
        info.addProperty("refund_fee", fee.toPlainString());
        info.addProperty("actual_refund_fee", pay.subtract(fee).toPlainString());
        info.addProperty("order_credit", o.has("credits_change_money") ? str(o, "credits_change_money") : "0");
        JsonObject rate = new JsonObject();
        rate.addProperty("vip_rate", vipRate);
        info.add("vip_refund_rate", rate);
        info.addProperty("vip_refund_rule_url", "https://service.example/refund-rule.html");
        return info;
    }

    private static Object refundable(JsonObject o) {
        if (o == null) return fail(1, "订单不存在");
        if (!"5".equals(str(o, "status"))) return fail(1, "该订单不能退款");
        if (departed(o)) return fail(1, "车辆已发车，不能退款");
        return null;
    }

    /** order_refund_data: refund_info and order_info of a paid order. */
    static Object refundData(Store store, Request r) {
        return refundData(store, r, false);
    }

    /** refundData (flat: the refund terms beside order_info, as RefundActivity reads them) or order_refund_data. */
    static Object refundData(Store store, Request r, boolean flat) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        Object no = refundable(o);
        if (no != null) return no;
        JsonObject data = flat ? refundInfo(u, o) : new JsonObject();
        if (!flat) data.add("refund_info", refundInfo(u, o));
        else data.add("refund_reason_list", store.list("refundReasons").deepCopy()); // the reasons RefundActivity offers
        // some of two or more seats can be refunded (refundPartData)
        data.addProperty("is_show_part_refund_btn", o.has("seat_list") && o.getAsJsonArray("seat_list").size() > 1 ? "1" : "0");
        data.add("order_info", view(o));
        return ok(data);
    }

    /**
     * api_intercity_v3/submitRefund: refunds the pay money less the fee and gives back the credits the
     * order still holds; the order moves to the refund records, its booked seats freed.
     */
    static Object submitRefund(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        Object no = refundable(o);
        if (no != null) return no;
        JsonObject info = refundInfo(u, o);
        o.addProperty("status", "-1");
        o.addProperty("refund_money", str(info, "actual_refund_fee"));
        if (o.has("use_credits_num")) u.addProperty("credit", new BigDecimal(str(u, "credit")).add(new BigDecimal(str(o, "use_credits_num"))).toPlainString());
        CoachRoutes.freeSeats(store, o);
        java.util.Map<String, Object> m = ok(null);
        m.put("msg", "退款申请成功，退款金额" + str(info, "actual_refund_fee") + "元将原路退回");
        return m;
    }

    /** wxPay / wx_pay: a WeChat prepay for an unpaid order (the stand-in never reports it paid). */
    static Object wxPay(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = orderOrTaxi(store, r, u);
        if (o == null) return fail(1, "订单不存在");
        if ("1".equals(str(o, "is_pay"))) return fail(1, "订单已支付");
        return ok(prepay(store, str(o, "id"), o.has("should_pay_money") ? str(o, "should_pay_money") : str(o, "cost"))); // a taxi trip's fare is its cost
    }

    /** A WeChat prepay of the money for the order (or invoice) id, kept in "prepays" (never paid here). */
    static JsonObject prepay(Store store, String id, String money) {
        JsonObject prepay = new JsonObject();
        prepay.addProperty("order_id", id);
        prepay.addProperty("appid", "wx-stand-in");
        prepay.addProperty("partnerid", "1900000000");
        prepay.addProperty("prepayid", "wx" + store.newId());
        prepay.addProperty("package", "Sign=WXPay");
        prepay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.addProperty("sign", "unsigned");
        prepay.addProperty("money", money);
        store.add("prepays", prepay.deepCopy());
        return prepay;
    }

    /** api_driver_order/getLatestOrder: a city taxi order (or taxi trip). */
    static Object latestOrder(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        if (o == null) o = taxiTrips(store, str(u, "id")).stream().filter(t -> str(t, "id").equals(r.param("order_id", ""))).findFirst().orElse(null);
        return o == null ? fail(1, "订单不存在") : ok(view(o));
    }

    /** The fare rule of the area code, else that of its city (a district's code ends in its own two digits). */
    private static JsonObject fareRule(Store store, Request r) {
        String code = r.param("ad_code", "");
        JsonObject rule = store.find("fareRules", "ad_code", code);
        return rule != null || code.length() != 6 ? rule : store.find("fareRules", "ad_code", code.substring(0, 4) + "00");
    }

    /** api_customer_city/get_fare_rule: the area's fare rule. */
    static Object fareRuleOf(Store store, Request r) {
        JsonObject rule = fareRule(store, r);
        return rule == null ? fail(1, "该城市暂未开通") : ok(rule);
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * api_customer_city/calc_fare: start fare (covering start_mile km), the km beyond it and the
     * minutes at day or night prices (night 23:00-06:00 by start_time, else now), a peak surcharge
     * per km in the morning and evening peaks, the low-speed minutes and the other fare; each
     * *_unit is the rule's price per km or minute that the line is charged at.
     */
    static Object calcFare(Store store, Request r) {
        JsonObject rule = fareRule(store, r);
        if (rule == null) return fail(1, "该城市暂未开通");
        String st = r.param("start_time", "");
        long start = st.isEmpty() ? System.currentTimeMillis() / 1000 : (long) Double.parseDouble(st);
        Calendar c = Calendar.getInstance(ZONE);
        c.setTimeInMillis(start * 1000);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        boolean night = hour >= 23 || hour < 6;
        boolean peak = hour >= 7 && hour < 9 || hour >= 17 && hour < 19;
        BigDecimal km = new BigDecimal(r.param("mile", "0")).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP);
        BigDecimal extraKm = km.subtract(new BigDecimal(str(rule, "start_mile"))).max(BigDecimal.ZERO);
        BigDecimal min = new BigDecimal(r.param("min", "0")).setScale(0, RoundingMode.HALF_UP);
        BigDecimal lowMin = new BigDecimal(r.param("low_speed_min", "0"));
        BigDecimal startFare = new BigDecimal(str(rule, "start_fare"));
        String mileUnit = str(rule, night ? "night_price_per_mile" : "unit_price_per_mile");
        String minUnit = str(rule, night ? "night_price_per_minute" : "unit_price_per_minute");
        BigDecimal mileFare = extraKm.multiply(new BigDecimal(mileUnit));
        BigDecimal minFare = min.multiply(new BigDecimal(minUnit));
        BigDecimal peakFare = peak ? km.multiply(new BigDecimal(str(rule, "peak_unit_price"))) : BigDecimal.ZERO;
        BigDecimal upFare = BigDecimal.ZERO;
        BigDecimal lowFare = lowMin.multiply(new BigDecimal(str(rule, "low_speed_price_minute")));
        BigDecimal other = new BigDecimal(str(rule, "other_price"));
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal f : new BigDecimal[] {startFare, mileFare, minFare, peakFare, upFare, lowFare, other}) sum = sum.add(new BigDecimal(money(f)));
        String when = night ? "夜间" : "日间";
        JsonObject d = new JsonObject();
        d.addProperty("sum_fare", money(sum));
        d.addProperty("start_fare", money(startFare));
        d.addProperty("start_txt", "起步价(含" + str(rule, "start_mile") + "公里)");
        d.addProperty("mile_fare", money(mileFare));
        d.addProperty("mile_total", extraKm.toPlainString());
        d.addProperty("mile_unit", mileUnit);
        d.addProperty("mile_txt", when);
        d.addProperty("min_fare", money(minFare));
        d.addProperty("min_total", min.toPlainString());
        d.addProperty("min_unit", minUnit);
        d.addProperty("min_txt", when);
        d.addProperty("peak_fare", money(peakFare));
        d.addProperty("peak_total", km.toPlainString());
        d.addProperty("peak_unit", str(rule, "peak_unit_price"));
        d.addProperty("peak_txt", hour < 12 ? "早高峰" : "晚高峰");
        d.addProperty("up_fare", money(upFare));
        d.addProperty("up_total", "0");
        d.addProperty("up_unit", str(rule, "up_price"));
        d.addProperty("up_txt", str(rule, "up_str"));
        d.addProperty("low_speed_min_fare", money(lowFare));
        d.addProperty("low_speed_min_total", lowMin.toPlainString());
        d.addProperty("low_speed_min_unit", str(rule, "low_speed_price_minute"));
        d.addProperty("low_speed_min_txt", "低速");
        d.addProperty("other_fare", money(other));
        d.addProperty("query_time", String.valueOf(start));
        return ok(d);
    }

    /** api_customer_city/get_comment_label: the labels of each score "1" to "5". */
    static Object commentLabels(Store store, Request r) {
        return ok(store.object("commentLabels"));
    }

    /** api_customer_city/submit_comment: a paid order's comment (score 1-5); the order becomes "已评论". */
    static Object submitComment(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = orderOrTaxi(store, r, u);
        if (o == null) return fail(1, "订单不存在");
        if (!"1".equals(str(o, "is_pay"))) return fail(1, "订单未支付，不能评价");
        if ("7".equals(str(o, "status"))) return fail(1, "该订单已评价");
        int score = r.intParam("score", 0);
        if (score < 1 || score > 5) return fail(1, "请选择评分");
        JsonObject comment = new JsonObject();
        comment.addProperty("order_id", str(o, "id"));
        comment.addProperty("score", String.valueOf(score));
        comment.addProperty("label_ids", r.param("label_ids", ""));
        comment.addProperty("other", r.param("other", ""));
        store.add("oldComments", comment);
        o.addProperty("status", "7");
        return ok(null);
    }

    /** api_intercity_v3/get_health_code_list: an intercity order's passengers with their health and trip code images. */
    static Object healthCodeList(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        if (o == null || !o.has("passenger_list")) return fail(1, "订单不存在");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"order_no", "line_name", "start_address", "end_address"}) info.addProperty(k, str(o, k));
        info.addProperty("run_time", format(str(o, "start_time"), "yyyy-MM-dd HH:mm"));
        JsonArray list = new JsonArray();
        JsonArray passengers = o.getAsJsonArray("passenger_list");
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject p = passengers.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("passenger_id", str(o, "id") + "-" + i);
            for (String k : new String[]{"user_name", "mobile", "id_card"}) row.addProperty(k, str(p, k));
            row.addProperty("order_id", str(o, "id"));
            // each picture at its full address in the photo store, as the screen loads it (and strips before saving)
            for (String k : new String[]{"health_code_img", "xc_img"}) row.addProperty(k, str(p, k).isEmpty() ? "" : "http://" + r.header("Host") + "/" + str(p, k));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("arrange_info", info);
        data.add("passenger_list", list);
        return ok(data);
    }

    /**
     * api_intercity_v4/save_health_code: keeps a passenger's health code (health_code_img) or trip
     * code (xc_img) picture, by its key in the photo store.
     */
    static Object saveHealthCode(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        String[] id = r.param("passenger_id", "").split("-");
        if (o == null || !o.has("passenger_list") || id.length != 2 || !id[1].matches("\\d+")
                || Integer.parseInt(id[1]) >= o.getAsJsonArray("passenger_list").size()) return fail(1, "乘客不存在");
        JsonObject p = o.getAsJsonArray("passenger_list").get(Integer.parseInt(id[1])).getAsJsonObject();
        for (String k : new String[]{"health_code_img", "xc_img"}) {
            String key = r.param(k, "");
            if (key.isEmpty()) continue;
            if (store.find("ossObjects", "key", key) == null) return fail(1, "图片未上传");
            p.addProperty(k, key);
        }
        return ok(null);
    }

    /**
     * api_trans/initUpdateAddress (the order under extraData): what the address change of a paid,
     * not yet departed order starts from: the order, its trip (departure in seconds) and the cities of its two ends.
     */
    static Object initUpdateAddress(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonElement ed = r.jsonObject().get("extraData");
        String id = ed != null && ed.isJsonObject() ? str(ed.getAsJsonObject(), "id") : "";
        JsonObject o = store.find("oldOrders", "id", id);
        if (o == null || !str(o, "customer_id").equals(str(u, "id"))) return fail(1, "订单不存在");
        if (!"1".equals(str(view(o), "is_show_update_address_btn"))) return fail(1, "该订单不能修改地址");
        JsonObject line = store.find("coachLines", "id", str(o, "line_id"));
        JsonObject orderInfo = view(o);
        orderInfo.addProperty("start_city_name", line == null ? "" : str(line, "start_city_name"));
        orderInfo.addProperty("end_city_name", line == null ? "" : str(line, "end_city_name"));
        JsonObject arrange = new JsonObject();
        arrange.addProperty("arrange_id", str(o, "line_id") + "-" + format(str(o, "start_time"), "yyyyMMdd-HHmm"));
        arrange.addProperty("run_time", str(o, "start_time"));
        JsonObject lineInfo = new JsonObject();
        for (String k : new String[]{"line_name", "pick_up_type", "start_address", "end_address"}) lineInfo.addProperty(k, line == null ? str(o, k) : str(line, k));
        JsonObject data = new JsonObject();
        data.add("order_info", orderInfo);
        data.add("arrange_info", arrange);
        data.add("line_info", lineInfo);
        if (line != null && line.has("car_park")) data.add("car_park_info", line.get("car_park").deepCopy());
        return ok(data);
    }
}
