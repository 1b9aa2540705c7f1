// Stand-in for the app's backend: the routes of the older screens' part "account" (see README).
// The older app's account calls (SMS codes, register, login, forgotten and reset password,
// account deletion, complaints) and its after-sale calls on the user's "oldOrders" (comment
// labels and comments, partial and full refunds). Reached through OldAppRoutes (index.php do/op
// and api_trans methods). A user's password is kept as its MD5 ("password_md5", as the app
// submits it) once set here; seeded users may hold it in clear ("password").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.OldAppRoutes.fail;
import static server.OldAppRoutes.md5;
import static server.OldAppRoutes.ok;
import static server.OldAppRoutes.str;

final class AccountRoutes {
    /** An SMS code is good for this many seconds. */
    static final long CODE_MAX_AGE = 600;
    static final String CODE_REGISTER = "100";
    static final String CODE_FORGOT = "101";
    /** The intercity token handed out at login lasts a week. */
    static final long INTERCITY_TOKEN_SECONDS = 7 * 24 * 3600;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
    }

    // ---------------------------------------------------------------- account

    /** api_customer_login/send_code: a 6-digit code for registering (100) or a forgotten password (101). */
    static Object sendCode(Store store, Request r) {
        String mobile = r.param("mobile", "");
        String type = r.param("code_type", "");
        if (!mobile.matches("1\\d{10}")) return fail(1, "手机号有误，请检查");
        boolean known = store.find("users", "mobile", mobile) != null;
        if (CODE_REGISTER.equals(type) && known) return fail(1, "该手机号已注册");
        if (CODE_FORGOT.equals(type) && !known) return fail(1, "该手机号未注册");
        if (!CODE_REGISTER.equals(type) && !CODE_FORGOT.equals(type)) return fail(1, "验证码类型有误");
        for (JsonObject old : store.where("smsCodes", c -> mobile.equals(str(c, "mobile")) && type.equals(str(c, "code_type")))) {
            store.remove("smsCodes", old);
        }
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("code_type", type);
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        code.addProperty("time", System.currentTimeMillis() / 1000);
        store.add("smsCodes", code);
        return ok(null);
    }

    /** Takes the fresh code of that mobile and type when it matches (a code is used once). */
    private static boolean useCode(Store store, String mobile, String type, String given) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject c : store.where("smsCodes", c -> mobile.equals(str(c, "mobile")) && type.equals(str(c, "code_type")))) {
            if (now - c.get("time").getAsLong() <= CODE_MAX_AGE && str(c, "code").equals(given)) {
                store.remove("smsCodes", c);
                return true;
            }
        }
        return false;
    }

    private static boolean passwordMatches(JsonObject u, String submittedMd5) throws Exception {
        String stored = u.has("password_md5") ? str(u, "password_md5") : str(u, "password").isEmpty() ? "" : md5(str(u, "password"));
        return !stored.isEmpty() && stored.equals(submittedMd5);
    }

    /** A new login of the user: a fresh token, the server's current user, the reply data. */
    private static JsonObject signIn(Store store, JsonObject u, Request r) {
        u.addProperty("token", UUID.randomUUID().toString());
        if (!r.param("jpush_dev_id", "").isEmpty()) u.addProperty("jpush_dev_id", r.param("jpush_dev_id"));
        if (!r.param("unique_dev_id", "").isEmpty()) u.addProperty("unique_dev_id", r.param("unique_dev_id"));
        JsonObject data = u.deepCopy();
        data.remove("password");
        data.remove("password_md5");
        data.remove("temp_token");
        data.addProperty("user_id", str(u, "id"));
        data.addProperty("intercity_token", "ict-" + str(u, "uid"));
        data.addProperty("intercity_token_end_time", String.valueOf(System.currentTimeMillis() / 1000 + INTERCITY_TOKEN_SECONDS));
        return data;
    }

    /** api_trans/login: mobile and the MD5 of the password. */
    static Object transLogin(Store store, Request r) throws Exception {
        JsonObject u = store.find("users", "mobile", r.param("mobile", ""));
        if (u == null || !passwordMatches(u, r.param("password", ""))) return fail(1, "手机号或密码错误");
        return ok(signIn(store, u, r));
    }

    /** api_customer_login/register: a new user of an unregistered mobile with its register code; logged in. */
    static Object registerUser(Store store, Request r) {
        String mobile = r.param("mobile", "");
        String pwd = r.param("password", "");
        if (!mobile.matches("1\\d{10}")) return fail(1, "手机号有误，请检查");
        if (!pwd.matches("[0-9a-f]{32}")) return fail(1, "请填写密码");
        if (store.find("users", "mobile", mobile) != null) return fail(1, "该手机号已注册");
        if (!useCode(store, mobile, CODE_REGISTER, r.param("sms_code", ""))) return fail(1, "验证码错误或已过期");
        JsonObject u = new JsonObject();
        String id = String.valueOf(store.newId());
        u.addProperty("id", id);
        u.addProperty("uid", "u" + id);
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
        u.addProperty("vip", "0");
        u.addProperty("password_md5", pwd);
        store.add("users", u);
        return ok(signIn(store, u, r));
    }

    /** api_customer_login/forgot: a registered mobile and its code give a temp_token for repwd. */
    static Object forgot(Store store, Request r) {
        String mobile = r.param("mobile", "");
        JsonObject u = store.find("users", "mobile", mobile);
        if (u == null) return fail(1, "该手机号未注册");
        if (!useCode(store, mobile, CODE_FORGOT, r.param("sms_code", ""))) return fail(1, "验证码错误或已过期");
        u.addProperty("temp_token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.addProperty("user_id", str(u, "id"));
        data.addProperty("temp_token", str(u, "temp_token"));
        return ok(data);
    }

    /**
     * api_customer_login/repwd: the new password (MD5) of the user whose temp_token (from forgot)
     * or login token is sent as token; the temp_token is used once; logged in.
     */
    static Object repwd(Store store, Request r) {
        String token = r.param("token", "");
        JsonObject u = token.isEmpty() ? null : store.find("users", "temp_token", token);
        if (u == null && !token.isEmpty()) {
            JsonObject v = store.find("users", "id", r.param("user_id", ""));
            if (v != null && token.equals(str(v, "token"))) u = v;
        }
        if (u == null) return fail(-2, "登录已过期，请重新登录");
        String pwd = r.param("pwd", "");
        if (!pwd.matches("[0-9a-f]{32}")) return fail(1, "请设置新密码");
        u.remove("password");
        u.addProperty("password_md5", pwd);
        u.remove("temp_token");
        return ok(signIn(store, u, r));
    }

    /** The user of user_id and token, or null (an expired login). */
    private static JsonObject user(Store store, Request r) {
        JsonObject u = store.find("users", "id", r.param("user_id", ""));
        return u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", "")) ? null : u;
    }

    private static Object expired() {
        return fail(-2, "登录已过期，请重新登录");
    }

    /** api_customer_login/delete_account: the user and the user's older orders are removed. */
    static Object deleteAccount(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        for (JsonObject o : store.where("oldOrders", o -> str(o, "customer_id").equals(str(u, "id")))) {
            if ("5".equals(str(o, "status")) && !departed(o)) return fail(1, "您有未出行的订单，请先完成或退款");
        }
        for (JsonObject o : store.where("oldOrders", o -> str(o, "customer_id").equals(str(u, "id")))) {
            store.remove("oldOrders", o);
        }
        store.remove("users", u);
        return ok(null);
    }

    /**
     * api_trans/complaint: extraData {type (2 complaint, 3 advice, 4 order complaint), detail,
     * order fields}. The same text twice from one user is not stored again but answered with a hint.
     */
    static Object complaint(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject ed = r.jsonObject().has("extraData") ? r.jsonObject().getAsJsonObject("extraData") : new JsonObject();
        String detail = str(ed, "detail").trim();
        String type = str(ed, "type");
        if (detail.isEmpty()) return fail(1, "请填写内容");
        if (!Arrays.asList("2", "3", "4").contains(type)) return fail(1, "请选择类型");
        Map<String, Object> m = ok(null);
        if (!store.where("complaints", c -> str(c, "user_id").equals(str(u, "id")) && str(c, "detail").equals(detail)).isEmpty()) {
            m.put("msg", "");
            m.put("hint", "您已提交过相同的内容，我们会尽快处理");
            return m;
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", str(u, "id"));
        c.addProperty("type", type);
        c.addProperty("detail", detail);
        c.addProperty("order_no", str(ed, "order_no"));
        store.add("complaints", c);
        m.put("msg", "3".equals(type) ? "感谢您的建议" : "投诉已提交，我们会尽快处理");
        return m;
    }

    // ---------------------------------------------------------------- after sale

    private static boolean departed(JsonObject o) {
        return Long.parseLong(str(o, "start_time")) <= System.currentTimeMillis() / 1000;
    }

    /** The user's order of order_id (or order_no), or null. */
    private static JsonObject order(Store store, Request r, JsonObject u) {
        String id = r.param("order_id", "");
        for (JsonObject o : store.where("oldOrders", o -> str(o, "customer_id").equals(str(u, "id")))) {
            if (!id.isEmpty() ? id.equals(str(o, "id")) : r.param("order_no", "").equals(str(o, "order_no"))) return o;
        }
        return null;
    }

    /** api_intercity_v3/getLabelConfig: the order's drivers and the labels of each score 1-4. */
    static Object labelConfig(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        if (o == null) return fail(1, "订单不存在");
        JsonObject data = new JsonObject();
        data.add("order_info", OldOrderRoutes.view(o));
        data.add("label_list", store.list("commentLevels").deepCopy());
        return ok(data);
    }

    /** The labels of that score and section ("1" outer, "2" inner) named by ids. */
    private static boolean labelsExist(Store store, int score, String section, String ids) {
        if (ids.isEmpty()) return true;
        JsonObject level = store.find("commentLevels", "score", String.valueOf(score));
        if (level == null) return false;
        Set<String> known = new HashSet<>();
        for (JsonElement l : level.getAsJsonObject("label_list").getAsJsonArray(section)) known.add(str(l.getAsJsonObject(), "id"));
        return known.containsAll(Arrays.asList(ids.split(",")));
    }

    /**
     * api_intercity_v3/submitOrderComment: both drivers' scores (1-4), labels and comments of a
     * paid order after departure; the order becomes "已评论" (7).
     */
    static Object submitComment(Store store, Request r) {
        JsonObject u = user(store, r);
        if (u == null) return expired();
        JsonObject o = order(store, r, u);
        if (o == null) return fail(1, "订单不存在");
        if ("7".equals(str(o, "status"))) return fail(1, "该订单已评价");
        if (!"5".equals(str(o, "status")) || !departed(o)) return fail(1, "行程结束后才能评价");
        int zt = r.intParam("zt_driver_score", 0), km = r.intParam("km_driver_score", 0);
        if (zt < 1 || zt > 4 || km < 1 || km > 4) return fail(1, "请选择评分");
        if (!labelsExist(store, zt, "1", r.param("zt_driver_label_ids", "")) || !labelsExist(store, km, "2", r.param("km_driver_label_ids", ""))) {
            return fail(1, "评价标签有误");
        }
        JsonObject c = new JsonObject();
        c.addProperty("order_no", str(o, "order_no"));
        for (String k : new String[]{"zt_driver_score", "zt_driver_label_ids", "zt_driver_label_str", "zt_driver_other_comment",
                "km_driver_score", "km_driver_label_ids", "km_driver_label_str", "km_driver_other_comment", "other_comment_content"}) {
            c.addProperty(k, r.param(k, ""));
        }
        store.add("orderComments", c);
        o.addProperty("status", "7");
        return ok(null);
    }

    /** OldOrderRoutes' refund terms of the order (refund_info and order_info), or its failure reply. */
    private static Object refundTerms(Store store, Request r) {
        return OldOrderRoutes.refundData(store, r);
    }

    @SuppressWarnings("unchecked")
    private static JsonObject dataOf(Object reply) {
        if (!(reply instanceof Map)) return null;
        Map<String, Object> m = (Map<String, Object>) reply;
        return Integer.valueOf(0).equals(m.get("error_code")) ? (JsonObject) m.get("data") : null;
    }

    /**
     * The order's seats as refund items: seat_code (the seat name), item_name, passenger, and what
     * the seat paid (actual_pay_money): its price less its share of the order's privilege_money
     * (privilege_money; an equal share to the cent, the last seat taking the rest; of an order that
     * used credits, an equal share in whole credits, the last seats taking one more each of the rest).
     */
    private static JsonArray seatItems(JsonObject o) {
        JsonArray seats = o.has("seat_list") ? o.getAsJsonArray("seat_list") : new JsonArray();
        JsonArray people = o.has("passenger_list") ? o.getAsJsonArray("passenger_list") : new JsonArray();
        JsonArray items = new JsonArray();
        BigDecimal off = new BigDecimal(o.has("privilege_money") ? str(o, "privilege_money") : "0");
        boolean whole = o.has("use_credits_num");
        BigDecimal share = off.divide(BigDecimal.valueOf(Math.max(1, seats.size())), whole ? 0 : 2, RoundingMode.DOWN);
        int rest = off.subtract(share.multiply(BigDecimal.valueOf(seats.size()))).intValue();
        for (int i = 0; i < seats.size(); i++) {
            JsonObject s = seats.get(i).getAsJsonObject();
            BigDecimal seatOff = whole ? share.add(BigDecimal.valueOf(i < seats.size() - rest ? 0 : 1))
                    : i < seats.size() - 1 ? share : off.subtract(share.multiply(BigDecimal.valueOf(i)));
            JsonObject it = new JsonObject();
            it.addProperty("seat_code", str(s, "item_name"));
            it.addProperty("item_name", str(s, "item_name") + ("1".equals(str(s, "is_child_ticket")) ? "(儿童座)" : ""));
            it.addProperty("passenger_name", i < people.size() ? str(people.get(i).getAsJsonObject(), "user_name") : "");
            it.addProperty("actual_pay_money", new BigDecimal(str(s, "origin_money")).subtract(seatOff).setScale(2, RoundingMode.HALF_UP).toPlainString());
            it.addProperty("privilege_money", seatOff.setScale(2, RoundingMode.HALF_UP).toPlainString());
            items.add(it);
        }
        return items;
    }

    /**
     * api_intercity_v3/refundPartData: the refund terms (fee rate refund_scheme_rate, member rate
     * vip_refund_rate) with the order's seats (order_item_list) to refund some of them; an order that
     * used credits has privilege_scheme "2" (its seats' privilege_money is their credit money), else "1".
     */
    static Object refundPartData(Store store, Request r) {
        Object terms = refundTerms(store, r);
        JsonObject d = dataOf(terms);
        if (d == null) return terms;
        JsonObject u = user(store, r);
        JsonObject o = order(store, r, u);
        JsonObject data = d.getAsJsonObject("refund_info").deepCopy();
        data.addProperty("refund_scheme_rate", str(data, "refund_percent"));
        data.addProperty("privilege_scheme", o.has("use_credits_num") ? "2" : "1");
        data.add("order_info", d.get("order_info"));
        data.add("order_item_list", seatItems(o));
        data.add("refund_reason_list", store.list("refundReasons").deepCopy());
        return ok(data);
    }

    /**
     * api_intercity_v3/submitRefundPart: refunds the seats of refund_seat_codes (not all of them),
     * each its paid money less the fee rate times the member rate; they leave the order (its pay_money,
     * privilege_money and origin_money those of the seats kept) and are freed on its trip. Of an order
     * that used credits, the refunded seats' share (whole credits, one a yuan) goes back to the user and
     * the order keeps the rest.
     */
    static Object submitRefundPart(Store store, Request r) {
        Object terms = refundTerms(store, r);
        JsonObject d = dataOf(terms);
        if (d == null) return terms;
        JsonObject u = user(store, r);
        JsonObject o = order(store, r, u);
        List<String> codes = Arrays.asList(r.param("refund_seat_codes", "").split(","));
        JsonArray seats = o.getAsJsonArray("seat_list");
        JsonArray people = o.has("passenger_list") ? o.getAsJsonArray("passenger_list") : new JsonArray();
        JsonArray items = seatItems(o);
        JsonArray keepSeats = new JsonArray(), keepPeople = new JsonArray(), backSeats = new JsonArray(), backPeople = new JsonArray();
        BigDecimal money = BigDecimal.ZERO, keptOff = BigDecimal.ZERO, origin = BigDecimal.ZERO, backOff = BigDecimal.ZERO, backOrigin = BigDecimal.ZERO;
        int found = 0;
        for (int i = 0; i < seats.size(); i++) {
            JsonObject s = seats.get(i).getAsJsonObject(), item = items.get(i).getAsJsonObject();
            if (codes.contains(str(s, "item_name"))) {
                money = money.add(new BigDecimal(str(item, "actual_pay_money")));
                backOff = backOff.add(new BigDecimal(str(item, "privilege_money")));
                backOrigin = backOrigin.add(new BigDecimal(str(s, "origin_money")));
                found++;
                backSeats.add(s);
                if (i < people.size()) backPeople.add(people.get(i));
            } else {
                keptOff = keptOff.add(new BigDecimal(str(item, "privilege_money")));
                origin = origin.add(new BigDecimal(str(s, "origin_money")));
                keepSeats.add(s);
                if (i < people.size()) keepPeople.add(people.get(i));
            }
        }
        if (found == 0 || found != new HashSet<>(codes).size()) return fail(1, "请选择要退款的座位");
        if (keepSeats.size() == 0) return fail(1, "退全部座位请使用全部退款");
        JsonObject info = d.getAsJsonObject("refund_info");
        BigDecimal fee = money.multiply(new BigDecimal(str(info, "refund_percent")))
                .multiply(new BigDecimal(str(info.getAsJsonObject("vip_refund_rate"), "vip_rate"))).setScale(2, RoundingMode.DOWN);
        BigDecimal back = money.subtract(fee);
        if (o.has("use_credits_num")) {
            BigDecimal credits = new BigDecimal(str(o, "credits_change_money")).subtract(keptOff).setScale(0, RoundingMode.DOWN);
            u.addProperty("credit", new BigDecimal(str(u, "credit")).add(credits).toPlainString());
            o.addProperty("use_credits_num", new BigDecimal(str(o, "use_credits_num")).subtract(credits).toPlainString());
            o.addProperty("credits_change_money", keptOff.toPlainString());
        }
        o.add("seat_list", keepSeats);
        o.add("passenger_list", keepPeople);
        CoachRoutes.freeSeats(store, o, codes.toArray(new String[0]));
        BigDecimal pay = new BigDecimal(str(o, "pay_money")).subtract(money).setScale(2, RoundingMode.HALF_UP);
        o.addProperty("pay_money", pay.toPlainString());
        o.addProperty("should_pay_money", pay.toPlainString());
        o.addProperty("privilege_money", keptOff.toPlainString());
        o.addProperty("origin_money", origin.toPlainString());
        JsonObject rec = o.deepCopy(); // the row of the 已退款 list: the order's trip with the refunded seats (and their discount and price)
        rec.remove("id"); // an id of its own (store.add), so its row opens and deletes it
        rec.add("seat_list", backSeats);
        rec.add("passenger_list", backPeople);
        rec.addProperty("status", "-1");
        rec.addProperty("pay_money", money.toPlainString());
        rec.addProperty("should_pay_money", money.toPlainString());
        rec.addProperty("privilege_money", backOff.toPlainString());
        rec.addProperty("origin_money", backOrigin.toPlainString());
        rec.addProperty("order_id", str(o, "id"));
        rec.addProperty("seat_codes", String.join(",", codes));
        rec.addProperty("refund_fee", fee.toPlainString());
        rec.addProperty("refund_money", back.toPlainString());
        store.add("partRefunds", rec);
        Map<String, Object> m = ok(null);
        m.put("msg", "退款申请成功，退款金额" + back.toPlainString() + "元将原路退回");
        return m;
    }

    /** api_intercity_v4/submitRefund: the full refund of OldOrderRoutes, keeping the reason (remark). */
    static Object submitRefundV4(Store store, Request r) {
        JsonObject u = user(store, r);
        JsonObject o = u == null ? null : order(store, r, u);
        boolean wasRefunded = o != null && "-1".equals(str(o, "status"));
        Object res = OldOrderRoutes.submitRefund(store, r);
        if (o != null && !wasRefunded && "-1".equals(str(o, "status"))) o.addProperty("refund_remark", r.param("remark", ""));
        return res;
    }
}
