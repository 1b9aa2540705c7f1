// Stand-in for the app's backend: the routes of the start: the key config (AES-encrypted under
// the key the request carries), the home page (ads, member blacklist, feature switches, section
// areas, the user's lines, the home coupon), and the mine page (member info, coupon count).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // The key config as JSON, AES/ECB/PKCS5 under the 32-character key of the request, Base64.
        s.on("POST", "home/config-data", r -> {
            String key = r.param("key");
            if (key == null || key.length() != 32) {
                return Reply.fail(400, "配置密钥无效");
            }
            JsonObject config = db.object("config");
            JsonObject keys = new JsonObject();
            for (String name : new String[] {"shanyan", "baiduMap", "wechatPay", "qiYuCustomerService", "sentry_dsn"}) {
                keys.add(name, config.get(name));
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] sealed = cipher.doFinal(keys.toString().getBytes(StandardCharsets.UTF_8));
            return Reply.ok(Base64.getEncoder().encodeToString(sealed));
        });

        s.on("GET", "home/digital-pay-enabled", r -> db.object("config").get("digitalPayEnabled").getAsBoolean()
                ? Reply.ok(null) : Reply.fail(1, "数字人民币未开通"));
        s.on("GET", "home/risk-enabled", r -> db.object("config").get("riskEnabled").getAsBoolean()
                ? Reply.ok(null) : Reply.fail(1, "保险服务未开通"));

        // Blacklisted while the member has an unpaid order: its business type and what to pay.
        // Asked at every start, signed in or not: nobody owes nothing.
        s.on("GET", "home/member-black", r -> {
            JsonObject user = currentUser(db);
            JsonObject black = new JsonObject();
            String uid = user == null ? "" : user.get("uid").getAsString();
            black.addProperty("memberId", uid);
            black.addProperty("tripStatus", false);
            black.addProperty("content", "");
            black.addProperty("busType", "");
            for (JsonObject o : db.where("orders", o -> str(o, "userId").equals(uid)
                    && "UNPAID".equals(str(o, "payStatus")))) {
                black.addProperty("tripStatus", true);
                black.addProperty("busType", str(o, "busType"));
                black.addProperty("content", "您有一笔未支付的订单（" + str(o, "orderNo") + "），金额 "
                        + o.get("amount").getAsString() + " 元，请先完成支付");
                break;
            }
            return Reply.ok(black);
        });

        s.on("GET", "ad/advertisements", r -> Reply.ok(db.list("advertisements")));

        // The sections of the lines booked from the home (seed.json's lineSections: a special
        // car's isZC), those of the combined lines, and the cities with the areas they join.
        s.on("GET", "travel/section-areas", r -> {
            JsonObject bean = new JsonObject();
            bean.add("combinationLineSections", db.list("combinationLineSections"));
            bean.add("lineSections", db.list("lineSections"));
            bean.add("cities", db.list("cities"));
            return Reply.ok(bean);
        });

        // The signed-in user's lines, newest first.
        s.on("POST", "travel/user-lines", r -> {
            JsonObject user = currentUser(db);
            if (user == null) return Reply.ok(new JsonArray());
            JsonArray lines = new JsonArray();
            db.where("userLines", l -> str(l, "userId").equals(str(user, "uid"))).stream()
                    .sorted((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")))
                    .forEach(lines::add);
            return Reply.ok(lines);
        });

        // The home coupon campaign while the user has not received it yet.
        s.on("GET", "coupon/home", r -> {
            JsonObject user = currentUser(db);
            JsonObject campaign = db.object("homeCouponCampaign");
            if (user == null || !campaign.has("id") || received(db, user, campaign)) return Reply.ok(null);
            JsonObject bean = campaign.deepCopy();
            bean.addProperty("couponCount", campaign.getAsJsonArray("coupons").size());
            return Reply.ok(bean);
        });

        // Gives the campaign's coupons to the user, once.
        s.on("POST", "coupon/home/receive", r -> {
            JsonObject user = currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject campaign = db.object("homeCouponCampaign");
            if (!str(campaign, "id").equals(r.param("id"))) return Reply.fail(404, "活动不存在");
            if (received(db, user, campaign)) return Reply.fail(1, "已领取");
            for (JsonElement c : campaign.getAsJsonArray("coupons")) {
                JsonObject coupon = c.getAsJsonObject().deepCopy();
                coupon.addProperty("id", "cp" + db.newId());
                coupon.addProperty("userId", str(user, "uid"));
                coupon.addProperty("campaignId", str(campaign, "id"));
                coupon.addProperty("status", 0);
                db.add("coupons", coupon);
            }
            return Reply.ok(null);
        });

        s.on("GET", "mine/member-info", r -> {
            JsonObject user = currentUser(db);
            return user == null ? Reply.fail(401, "请先登录") : Reply.ok(user);
        });

        // The companies the user is a member of (companyIds), without their balance and password
        // (isReset: whether one is set), and the user's department in them.
        s.on("GET", "mine/company", r -> {
            JsonObject user = currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonArray companies = new JsonArray();
            JsonObject names = new JsonObject();
            for (JsonElement id : user.getAsJsonArray("companyIds")) {
                JsonObject company = db.find("companies", "id", id.getAsString());
                if (company == null) continue;
                JsonObject vo = company.deepCopy();
                vo.addProperty("isReset", HomeMineRoutes.payDigest(company).isEmpty() ? 0 : 1);
                vo.remove("balance");
                vo.remove("payPassword");
                vo.remove("payPwdDigest");
                if (!vo.has("cooperationType")) vo.addProperty("cooperationType", 1);
                companies.add(vo);
                names.addProperty(str(company, "id"), str(company, "name"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("isCorporateMember", companies.size() > 0);
            info.addProperty("cooperationType", companies.size() > 0 ? companies.get(0).getAsJsonObject().get("cooperationType").getAsInt() : 0);
            info.add("frontCorporateVos", companies);
            JsonObject department = new JsonObject();
            department.addProperty("corporateId", companies.size() > 0 ? str(companies.get(0).getAsJsonObject(), "id") : "");
            department.add("companyMap", names);
            department.add("departmentMap", new JsonObject());
            info.add("corporateDyCompanyDepartmentVo", department);
            return Reply.ok(info);
        });

        // The number of the user's usable coupons (unused, not expired, as coupon/coupons lists them), as the message text.
        s.on("GET", "coupon/count", r -> {
            JsonObject user = currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            int count = db.where("coupons", c -> str(c, "userId").equals(str(user, "uid")) && HomeScreensRoutes.usable(c)).size();
            return new Reply(200, envelope(String.valueOf(count)));
        });
    }

    /**
     * The user whose token the request being answered carries, or null: a request from nobody is
     * nobody's. The token is the authorization header (handed out at a login), or the older app's
     * login token, which its HttpTask sends as the parameter token.
     */
    static JsonObject currentUser(Store db) {
        Request r = StandInServer.current();
        if (r == null) return null;
        String token = r.header("authorization");
        if (token == null || token.isEmpty()) token = r.param("token");
        if (token == null || token.isEmpty()) return null;
        JsonObject issued = db.find("tokens", "access_token", token);
        return issued != null ? db.find("users", "uid", str(issued, "uid")) : db.find("users", "token", token);
    }

    private static boolean received(Store db, JsonObject user, JsonObject campaign) {
        return !db.where("coupons", c -> str(c, "userId").equals(str(user, "uid"))
                && str(c, "campaignId").equals(str(campaign, "id"))).isEmpty();
    }

    private static java.util.Map<String, Object> envelope(String msg) {
        java.util.Map<String, Object> m = Reply.ok(null);
        m.put("msg", msg);
        return m;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
