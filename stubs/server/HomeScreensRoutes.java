// Stand-in for the app's backend: the routes of the home module screens: the user's coupons
// (pages by state, redeem codes), the coupon center (claim), passengers (list, add, edit, delete),
// credit records (by date range) and the extension code (with its 30-day extension).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class HomeScreensRoutes {
    private HomeScreensRoutes() {
    }

    static void register(StandInServer s) {
        registerMember(s);
        Store db = s.store;

        // A page of the user's coupons: status 1 asks for the usable ones (unused, not expired),
        // any other status for the used or expired ones.
        s.on("GET", "coupon/coupons", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            boolean usable = "1".equals(r.param("status"));
            List<JsonObject> mine = db.where("coupons", c -> str(c, "userId").equals(str(user, "uid"))
                    && usable(c) == usable);
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject c : mine) records.add(couponRecord(c));
            return Reply.ok(page(records, r.intParam("current", 1), r.intParam("size", 10)));
        });

        // Redeems a code for its coupon, once; code -1 with the reason when the code can't be used.
        s.on("POST", "coupon/receive", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject code = db.find("redeemCodes", "code", r.param("code", "").trim());
            if (code == null) return Reply.fail(-1, "兑换码不存在");
            if (code.get("used").getAsBoolean()) return Reply.fail(-1, "兑换码已被使用");
            code.addProperty("used", true);
            giveCoupon(db, user, code.getAsJsonObject("coupon"), "redeem:" + str(code, "code"));
            return Reply.ok(null);
        });

        // The coupon center: each campaign with what is left and whether this user can still claim it
        // (2), has claimed it (3), or finds none left (1); "today" campaigns first, then the rest.
        s.on("GET", "coupon/center", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonArray index = new JsonArray();
            JsonArray more = new JsonArray();
            for (JsonElement e : db.list("couponCenter")) {
                JsonObject campaign = e.getAsJsonObject();
                JsonObject data = new JsonObject();
                data.addProperty("id", str(campaign, "id"));
                data.addProperty("couponName", str(campaign.getAsJsonObject("coupon"), "name"));
                data.addProperty("num", campaign.get("num").getAsInt());
                data.add("deduction", campaign.getAsJsonObject("coupon").get("deduction"));
                data.addProperty("couponType", str(campaign.getAsJsonObject("coupon"), "couponType"));
                data.addProperty("expireDate", str(campaign.getAsJsonObject("coupon"), "expireTime"));
                data.addProperty("status", claimed(db, user, campaign) ? 3 : campaign.get("num").getAsInt() > 0 ? 2 : 1);
                data.addProperty("sort", str(campaign, "sort"));
                ("today".equals(str(campaign, "section")) ? index : more).add(data);
            }
            JsonObject bean = new JsonObject();
            bean.add("indexData", index);
            bean.add("moreData", more);
            return Reply.ok(bean);
        });

        // Claims one coupon of a center campaign: one per user, while any are left.
        s.on("POST", "coupon/center/receive", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject campaign = db.find("couponCenter", "id", r.param("id", ""));
            if (campaign == null) return Reply.fail(404, "活动不存在");
            if (claimed(db, user, campaign)) return Reply.fail(1, "您已领取过该优惠券");
            int left = campaign.get("num").getAsInt();
            if (left <= 0) return Reply.fail(1, "优惠券已抢光");
            campaign.addProperty("num", left - 1);
            giveCoupon(db, user, campaign.getAsJsonObject("coupon"), "center:" + str(campaign, "id"));
            return Reply.ok(null);
        });

        // The user's passengers, in their order, with mobile and ID number masked.
        s.on("GET", "mine/contacts", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonArray out = new JsonArray();
            db.where("passengers", p -> str(p, "userId").equals(str(user, "uid"))).stream()
                    .sorted((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()))
                    .forEach(p -> {
                        JsonObject bean = p.deepCopy();
                        bean.addProperty("hideMobile", mask(str(p, "mobile"), 3, 4));
                        bean.addProperty("hideIdCard", mask(str(p, "idCard"), 4, 4));
                        out.add(bean);
                    });
            return Reply.ok(out);
        });

        // Adds a passenger, or edits the one with the given contactId; the ID number must be new.
        s.on("POST", "mine/contact", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            String name = str(in, "userName").trim();
            String idCard = str(in, "idCard").trim();
            if (name.isEmpty()) return Reply.fail(1, "请输入乘车人姓名");
            if (idCard.isEmpty()) return Reply.fail(1, "请输入证件号码");
            int contactId = in.has("contactId") && !in.get("contactId").isJsonNull() ? in.get("contactId").getAsInt() : 0;
            for (JsonObject p : db.where("passengers", p -> str(p, "userId").equals(str(user, "uid")))) {
                if (str(p, "idCard").equalsIgnoreCase(idCard) && p.get("contactId").getAsInt() != contactId) {
                    return Reply.fail(4000022, "该证件号码的乘车人已存在");
                }
            }
            JsonObject target = contactId == 0 ? null : db.find("passengers", "contactId", String.valueOf(contactId));
            if (contactId != 0 && (target == null || !str(target, "userId").equals(str(user, "uid")))) {
                return Reply.fail(404, "乘车人不存在");
            }
            if (target == null) {
                target = new JsonObject();
                target.addProperty("contactId", (int) db.newId());
                target.addProperty("userId", str(user, "uid"));
                target.addProperty("isDelete", true);
                target.addProperty("isDefault", 0);
                target.addProperty("sort", db.list("passengers").size() + 1);
                target.addProperty("createTime", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
                db.add("passengers", target);
            }
            for (String field : new String[] {"userType", "userName", "gender", "guardian", "mobile", "idCardType", "idCard"}) {
                if (in.has(field)) target.add(field, in.get(field));
            }
            return Reply.ok(null);
        });

        // Deletes one of the user's passengers; the user's own entry (isDelete false) stays.
        s.on("POST", "mine/contact/delete", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject p = db.find("passengers", "contactId", r.param("contactId", ""));
            if (p == null || !str(p, "userId").equals(str(user, "uid"))) return Reply.fail(404, "乘车人不存在");
            if (!p.get("isDelete").getAsBoolean()) return Reply.fail(1, "本人信息不可删除");
            db.remove("passengers", p);
            return Reply.ok(null);
        });
    }

    /** The extension-code and credit-record routes (the Mine tab's code and points). */
    static void registerMember(StandInServer s) {
        Store db = s.store;

        // The latest app version (the member centre's version row compares it with its own).
        s.on("GET", "home/app-version", r -> Reply.ok(db.object("appVersion")));

        // Applies to close the account: refused (closeStatus false) while an order is unfinished
        // (unpaid, paid or travelling) or a finished one is not invoiced yet; otherwise the account
        // closes in 7 days unless the application is withdrawn, and the user's logins end.
        s.on("POST", "mine/cancel-account", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            List<JsonObject> orders = db.where("orders", o -> str(o, "userId").equals(str(user, "uid")));
            boolean hasOrder = orders.stream().anyMatch(o -> java.util.Arrays.asList("UNPAID", "PAID", "TRAVELING").contains(str(o, "status")));
            boolean hasInvoice = orders.stream().anyMatch(o -> "FINISHED".equals(str(o, "status")) && !str(o, "invoiced").equals("true"));
            JsonObject bean = new JsonObject();
            bean.addProperty("closeStatus", !hasOrder && !hasInvoice);
            bean.addProperty("hasOrder", hasOrder);
            bean.addProperty("hasInvoice", hasInvoice);
            if (!hasOrder && !hasInvoice) {
                JsonObject apply = new JsonObject();
                apply.addProperty("applyCloseAccountId", "ca" + db.newId());
                apply.addProperty("applyAccountTime", LocalDate.now().toString());
                apply.addProperty("applyAccountCompleteTime", LocalDate.now().plusDays(7).toString());
                user.add("accountStatus", apply);
                db.where("tokens", t -> str(t, "uid").equals(str(user, "uid"))).forEach(t -> db.remove("tokens", t));
            }
            return Reply.ok(bean);
        });

        // Withdraws an application to close the account (the user signs in again).
        s.on("POST", "mine/cancel-account/apply-close", r -> {
            for (JsonObject user : db.where("users", u -> u.has("accountStatus"))) {
                if (str(user.getAsJsonObject("accountStatus"), "applyCloseAccountId").equals(r.param("applyCloseAccountId", ""))) {
                    user.remove("accountStatus");
                    return Reply.ok(null);
                }
            }
            return Reply.fail(404, "注销申请不存在");
        });

        // The user's extension code: its picture and until when it holds.
        s.on("GET", "mine/extension-code", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject code = db.find("extensionCodes", "userId", str(user, "uid"));
            if (code == null) return Reply.fail(404, "暂无推广码");
            return Reply.ok(code);
        });

        // Extends the code by 30 days from today (or from its end, while it still holds).
        s.on("POST", "mine/extension-code/delay", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject code = db.find("extensionCodes", "userId", str(user, "uid"));
            if (code == null) return Reply.fail(404, "暂无推广码");
            if (str(code, "endTime").contains("永不过期")) return Reply.fail(1, "二维码永不过期，无需延期");
            LocalDate end = LocalDate.parse(str(code, "endTime").substring(0, 10));
            LocalDate from = end.isAfter(LocalDate.now()) ? end : LocalDate.now();
            code.addProperty("endTime", from.plusDays(30).toString());
            code.addProperty("expire", "0");
            return Reply.ok(null);
        });

        // The user's credit records between two dates (inclusive), newest first, ten a page.
        s.on("GET", "mine/credit-records", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String start = r.param("startTime", "0000-01-01");
            String end = r.param("endTime", "9999-12-31") + "~";
            List<JsonObject> records = new ArrayList<>();
            db.where("creditRecords", c -> str(c, "userId").equals(str(user, "uid"))
                    && str(c, "createTime").compareTo(start) >= 0 && str(c, "createTime").compareTo(end) <= 0).stream()
                    .sorted((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")))
                    .forEach(records::add);
            JsonObject page = page(records, r.intParam("current", 1), 10);
            JsonObject detail = new JsonObject();
            detail.add("records", page.get("records"));
            detail.addProperty("total", records.size());
            detail.addProperty("size", 10);
            detail.addProperty("current", r.intParam("current", 1));
            JsonObject bean = new JsonObject();
            bean.add("creditRecordDetailVOPage", detail);
            return Reply.ok(bean);
        });
    }

    /** The text with all but the first and last characters starred, e.g. 138****5678. */
    static String mask(String text, int head, int tail) {
        if (text.length() <= head + tail) return text;
        return text.substring(0, head) + "*".repeat(text.length() - head - tail) + text.substring(text.length() - tail);
    }

    private static void giveCoupon(Store db, JsonObject user, JsonObject template, String source) {
        JsonObject coupon = template.deepCopy();
        coupon.addProperty("id", "cp" + db.newId());
        coupon.addProperty("userId", str(user, "uid"));
        coupon.addProperty("source", source);
        coupon.addProperty("status", 0);
        db.add("coupons", coupon);
    }

    private static boolean claimed(Store db, JsonObject user, JsonObject campaign) {
        return !db.where("coupons", c -> str(c, "userId").equals(str(user, "uid"))
                && str(c, "source").equals("center:" + str(campaign, "id"))).isEmpty();
    }

    /** Unused (status 0) and not past its expiry date. */
    static boolean usable(JsonObject coupon) {
        String expire = str(coupon, "expireTime");
        boolean expired = !expire.isEmpty() && LocalDate.parse(expire.substring(0, 10)).isBefore(LocalDate.now());
        return coupon.get("status").getAsInt() == 0 && !expired;
    }

    /** A stored coupon as the app's CouponRecord. */
    private static JsonObject couponRecord(JsonObject c) {
        JsonObject out = new JsonObject();
        out.addProperty("couponId", str(c, "id"));
        out.addProperty("couponName", str(c, "name"));
        out.addProperty("couponType", str(c, "couponType"));
        out.addProperty("couponTypeZh", "FULL_REDUCTION".equals(str(c, "couponType")) ? "满减券" : "立减券");
        out.addProperty("deductionPrice", num(c, "deduction"));
        out.addProperty("fullPrice", num(c, "fullAmount"));
        out.addProperty("maxDeduction", num(c, "deduction"));
        out.addProperty("discount", 0.0);
        out.addProperty("expireTime", str(c, "expireTime"));
        out.addProperty("status", usable(c) ? 2 : 1);
        out.addProperty("rule", c.has("fullAmount") && num(c, "fullAmount") > 0
                ? "订单满" + num(c, "fullAmount") + "元可用" : "无门槛使用");
        JsonArray types = new JsonArray();
        types.add("TRAVEL");
        JsonArray typesZh = new JsonArray();
        typesZh.add("城际出行");
        out.add("businessTypes", c.has("businessTypes") ? c.get("businessTypes") : types);
        out.add("businessTypesZh", typesZh);
        return out;
    }

    /** A page of records as the app's paged beans read it. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        JsonArray records = new JsonArray();
        int from = Math.max(0, (current - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("pageNumber", current);
        page.addProperty("pageSize", size);
        page.addProperty("totalRow", all.size());
        page.addProperty("totalPage", (all.size() + size - 1) / size);
        return page;
    }

    private static double num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    private static String str(JsonObject o, String field) {
        return StartRoutes.str(o, field);
    }
}
