// Stand-in for the app's backend: the routes of the rest of the home module's screens:
// the company pay password (set, check, change), the digital RMB wallets (their list, bills, the
// wallet pay password with its SMS code and signs), binding a mobile, the nickname and the call to
// the police, complaints and suggestions (with their pictures), the promoter's real name, commission,
// records and withdrawals. Data: seed_home.json ("digitalWallets", "walletBills", "promoters", "popularizeRecords",
// "incomeRecords", "popularizeRules") and what the app submits.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Registers handlers on the StandInServer that read and change JsonObject collections in its
 * shared Store in memory, each answering a Reply, with most of them refusing with 401 when
 * StartRoutes.currentUser finds no one. The wallet pay password is set through a chain of signs.
 * The verify route issues a sign, with a six-digit code for set and forgot. verify-sign consumes
 * that sign and issues a verified one. security-code consumes the verified sign and stores the
 * password. Six-digit codes, here and in mobile binding, are only kept in the Store and compared
 * with what the request sends.
 */
final class HomeMineRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private HomeMineRoutes() {
    }

    static void register(StandInServer s) {
        registerCompany(s);
        registerWallet(s);
        registerAccount(s);
        registerComplaints(s);
        registerPopularize(s);
    }

    /** The company's pay password as the app sends it: MD5, upper case (a set one, else the seed's plain one). */
    static String payDigest(JsonObject company) throws Exception {
        if (company.has("payPwdDigest")) return str(company, "payPwdDigest");
        return str(company, "payPassword").isEmpty() ? "" : OldAppRoutes.md5(str(company, "payPassword")).toUpperCase(Locale.ROOT);
    }

    static void registerCompany(StandInServer s) {
        Store db = s.store;

        // Sets the company pay password the first time (the company then counts as reset).
        s.on("POST", "mine/company/pay-password", r -> {
            JsonObject company = db.find("companies", "id", r.param("companyId", ""));
            if (company == null) return Reply.fail(1, "企业不存在");
            if (!payDigest(company).isEmpty()) return Reply.fail(1, "企业支付密码已设置");
            company.addProperty("payPwdDigest", r.param("payPwd", ""));
            company.addProperty("isReset", 1);
            return Reply.ok(null);
        });

        s.on("POST", "mine/company/pay-password/check", r -> {
            JsonObject company = db.find("companies", "id", r.param("companyId", ""));
            if (company == null) return Reply.fail(1, "企业不存在");
            if (!payDigest(company).equals(r.param("payPwd", ""))) return Reply.fail(1, "支付密码输入错误，请重新输入");
            return Reply.ok(null);
        });

        // Changes it: the old one must match, the new one must differ.
        s.on("POST", "mine/company/pay-password/change", r -> {
            JsonObject company = db.find("companies", "id", r.param("companyId", ""));
            if (company == null) return Reply.fail(1, "企业不存在");
            if (!payDigest(company).equals(r.param("oldPayPwd", ""))) return Reply.fail(1, "原支付密码不正确");
            if (payDigest(company).equals(r.param("payPwd", ""))) return Reply.fail(1, "新密码不能与原密码相同");
            company.addProperty("payPwdDigest", r.param("payPwd", ""));
            return Reply.ok(null);
        });
    }

    static void registerWallet(StandInServer s) {
        Store db = s.store;

        // A page of the user's wallets.
        s.on("POST", "digital/wallet", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            List<JsonObject> wallets = db.where("digitalWallets", w -> str(w, "userId").equals(str(user, "uid")));
            int size = r.intParam("size", 20);
            int current = r.intParam("pageNum", 1);
            JsonObject page = new JsonObject();
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(wallets.size(), current * size); i++) records.add(wallets.get(i));
            page.add("records", records);
            page.addProperty("total", wallets.size());
            page.addProperty("size", size);
            page.addProperty("current", current);
            page.addProperty("pages", (wallets.size() + size - 1) / size);
            return Reply.ok(page);
        });

        // The bills of a month (newest first, ten a page) with the month's paid and refunded totals.
        s.on("POST", "digital/wallet/bills", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String month = r.param("month", "");
            List<JsonObject> bills = new ArrayList<>(db.where("walletBills", b -> str(b, "userId").equals(str(user, "uid"))
                    && str(b, "tradeTime").startsWith(month)));
            bills.sort((a, b) -> str(b, "tradeTime").compareTo(str(a, "tradeTime")));
            double paid = 0, refunded = 0;
            for (JsonObject b : bills) {
                if (b.get("tradeType").getAsInt() == 1) paid += b.get("tradeAmount").getAsDouble();
                else refunded += b.get("tradeAmount").getAsDouble();
            }
            int current = r.intParam("pageNum", 1);
            JsonObject page = new JsonObject();
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * 10; i < Math.min(bills.size(), current * 10); i++) records.add(bills.get(i));
            page.add("records", records);
            page.addProperty("total", bills.size());
            page.addProperty("size", 10);
            page.addProperty("current", current);
            page.addProperty("pages", (bills.size() + 9) / 10);
            JsonObject bean = new JsonObject();
            bean.addProperty("totalPayAmount", Math.round(paid * 100) / 100.0);
            bean.addProperty("totalRefundAmount", Math.round(refunded * 100) / 100.0);
            bean.add("page", page);
            return Reply.ok(bean);
        });

        // verifyType 4: whether the wallet pay password is set; 1 set it, 2 forgot it: an SMS code
        // goes to the user's mobile and a sign opens the step; 3 change it: a sign for the old
        // password's check; 0 pay: the password must match, and the sign lets the payment go from the
        // wallet whose sign the request names.
        StandInServer.Route verify = r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject password = db.find("walletPasswords", "userId", str(user, "uid"));
            int type = r.intParam("verifyType", 4);
            switch (type) {
                case 4:
                    return Reply.ok(verifyBean(password != null, "", ""));
                case 1:
                    if (password != null) return Reply.ok(verifyBean(false, "支付密码已设置", ""));
                    return Reply.ok(verifyBean(true, "", issueSign(db, user, type, true)));
                case 2:
                case 3:
                    if (password == null) return Reply.ok(verifyBean(false, "请先设置支付密码", ""));
                    return Reply.ok(verifyBean(true, "", issueSign(db, user, type, type == 2)));
                case 0:
                    if (password == null || !str(password, "securityCode").equals(r.param("password", ""))) {
                        return Reply.ok(verifyBean(false, "支付密码错误", ""));
                    }
                    String paySign = issueSign(db, user, type, false);
                    db.find("walletSigns", "sign", paySign).addProperty("walletSign", r.param("sign", ""));
                    return Reply.ok(verifyBean(true, "", paySign));
                default:
                    return Reply.fail(1, "不支持的验证类型");
            }
        };
        s.on("POST", "digital/sub-wallet/verify-info", verify);
        s.on("POST", "digital/sub-wallet/verify", verify);

        // Checks a step's sign with its SMS code (set, forgot) or the old password (change), and
        // answers the sign that lets the new password be set.
        s.on("POST", "digital/wallet/verify-sign", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject sign = db.find("walletSigns", "sign", r.param("sign", ""));
            if (sign == null || !str(sign, "userId").equals(str(user, "uid")) || sign.get("verified").getAsBoolean()) {
                return Reply.ok(verifyBean(false, "验证已失效，请重新获取", ""));
            }
            if (str(sign, "code").isEmpty()) {
                JsonObject password = db.find("walletPasswords", "userId", str(user, "uid"));
                if (password == null || !str(password, "securityCode").equals(r.param("password", ""))) {
                    return Reply.ok(verifyBean(false, "原支付密码错误", ""));
                }
            } else if (!str(sign, "code").equals(r.param("smsCode", ""))) {
                return Reply.ok(verifyBean(false, "验证码错误", ""));
            }
            db.remove("walletSigns", sign);
            JsonObject verified = new JsonObject();
            verified.addProperty("sign", UUID.randomUUID().toString());
            verified.addProperty("userId", str(user, "uid"));
            verified.addProperty("code", "");
            verified.addProperty("verified", true);
            db.add("walletSigns", verified);
            return Reply.ok(verifyBean(true, "", str(verified, "sign")));
        });

        // Sets the wallet pay password under a verified sign: eight letters and digits, twice the same.
        s.on("POST", "digital/wallet/security-code", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject sign = db.find("walletSigns", "sign", r.param("sign", ""));
            if (sign == null || !str(sign, "userId").equals(str(user, "uid")) || !sign.get("verified").getAsBoolean()) {
                return Reply.ok(verifyBean(false, "验证已失效，请重新验证", ""));
            }
            String code = r.param("securityCode", "");
            if (!code.equals(r.param("reSecurityCode", ""))) return Reply.ok(verifyBean(false, "两次输入密码不一致", ""));
            if (!code.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8}")) return Reply.ok(verifyBean(false, "支付密码由8位字母加数字组成", ""));
            db.remove("walletSigns", sign);
            JsonObject password = db.find("walletPasswords", "userId", str(user, "uid"));
            if (password == null) {
                password = new JsonObject();
                password.addProperty("userId", str(user, "uid"));
                db.add("walletPasswords", password);
            }
            password.addProperty("securityCode", code);
            password.addProperty("updateTime", LocalDateTime.now().toString());
            return Reply.ok(verifyBean(true, "设置成功", ""));
        });
    }

    static void registerAccount(StandInServer s) {
        Store db = s.store;

        // Sends a code to the new mobile (sealed under the request key); one bound to another user is refused.
        s.on("POST", "mine/bind-mobile/code", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String mobile = LoginRoutes.openMobile(db, r.param("reqId"), r.param("encryptedMobile"));
            if (mobile == null || !mobile.matches("1\\d{10}")) return Reply.fail(400, "手机号码有误");
            JsonObject owner = db.find("users", "mobile", mobile);
            if (owner != null && owner != user) return Reply.fail(1, "该手机号已被其他账号绑定");
            JsonObject entry = db.find("mobileCodes", "mobile", mobile);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("mobile", mobile);
                db.add("mobileCodes", entry);
            }
            entry.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            return Reply.ok(null);
        });

        // Binds the mobile once its code matches.
        s.on("POST", "mine/bind-mobile", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String mobile = LoginRoutes.openMobile(db, r.param("reqId"), r.param("encryptedMobile"));
            JsonObject entry = mobile == null ? null : db.find("mobileCodes", "mobile", mobile);
            if (entry == null || !str(entry, "code").equals(r.param("code", ""))) return Reply.fail(1, "验证码错误");
            db.remove("mobileCodes", entry);
            user.addProperty("mobile", mobile);
            JsonObject bean = new JsonObject();
            bean.add("tokenData", null);
            return Reply.ok(bean);
        });

        s.on("POST", "mine/nickname", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String nickname = r.param("nickname", "");
            if (nickname.isEmpty() || nickname.length() > 16) return Reply.fail(1, "昵称为1-16个字符");
            user.addProperty("nickname", nickname);
            return Reply.ok(null);
        });

        // Records the user's call to the police with where they are, for the platform's safety desk.
        s.on("POST", "home/call-police", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            JsonObject call = r.jsonObject().deepCopy();
            call.addProperty("userId", user == null ? "" : str(user, "uid"));
            call.addProperty("createTime", LocalDateTime.now().toString());
            db.add("policeCalls", call);
            return Reply.ok(null);
        });
    }

    static void registerComplaints(StandInServer s) {
        Store db = s.store;

        // Keeps the pictures of a complaint (multipart "file" parts: name and bytes) and answers their addresses.
        s.on("POST", "mine/complaint/images", r -> {
            JsonArray urls = new JsonArray();
            String raw = new String(r.bytes, StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--", java.util.regex.Pattern.DOTALL).matcher(raw);
            while (m.find()) {
                JsonObject image = db.add("complaintImages", new JsonObject());
                String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                image.addProperty("name", name);
                image.addProperty("bytes", Base64.getEncoder().encodeToString(m.group(2).getBytes(StandardCharsets.ISO_8859_1)));
                urls.add(s.baseUrl() + "complaint-images/" + str(image, "id") + "/" + name);
            }
            if (urls.size() == 0) return Reply.fail(1, "请选择图片");
            return Reply.ok(urls);
        });

        // A complaint's picture at the address its upload answered, as uploaded.
        s.on("GET", "complaint-images/{id}/{name}", r -> {
            JsonObject image = db.find("complaintImages", "id", r.param("id", ""));
            return image == null ? new Reply(404, Reply.fail(404, "图片不存在")) : new Reply(200, Base64.getDecoder().decode(str(image, "bytes")));
        });

        // Files a suggestion or complaint, waiting for the platform's reply (status 1).
        s.on("POST", "mine/complaint", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            if (str(in, "content").length() < 10) return Reply.fail(1, "内容不能少于10个字");
            if (!str(in, "contact").matches("1\\d{10}")) return Reply.fail(1, "请填写正确手机号");
            String now = LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
            JsonObject record = new JsonObject();
            record.addProperty("id", "cp" + db.newId());
            record.addProperty("uniacid", "");
            record.addProperty("type", in.get("type").getAsInt());
            record.addProperty("companyId", "");
            record.addProperty("passengerMobile", str(in, "contact"));
            record.addProperty("orderNo", str(in, "orderType"));
            record.addProperty("complaintTime", now);
            record.addProperty("detail", str(in, "content"));
            record.addProperty("uid", str(user, "uid"));
            record.add("result", null);
            record.add("auditTime", null);
            record.addProperty("status", 1);
            record.addProperty("updateTime", now);
            record.addProperty("updateUserId", "");
            record.addProperty("fromType", "APP");
            record.addProperty("updateUserName", "");
            record.addProperty("isDel", 0);
            record.add("objectUrls", in.has("imgUrlList") ? in.get("imgUrlList") : new JsonArray());
            db.add("complaints", record);
            return Reply.ok(null);
        });

        // A page (ten, newest first) of the user's records of the types, of one status or all.
        s.on("POST", "mine/complaints", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            List<Integer> types = new ArrayList<>();
            if (in.has("types")) in.getAsJsonArray("types").forEach(t -> types.add(t.getAsInt()));
            String status = r.param("status");
            List<JsonObject> records = new ArrayList<>(db.where("complaints", c -> str(c, "uid").equals(str(user, "uid"))
                    && types.contains(c.get("type").getAsInt()) && (status == null || str(c, "status").equals(status))));
            records.sort((a, b) -> str(b, "complaintTime").compareTo(str(a, "complaintTime")));
            int current = r.intParam("current", 1);
            JsonObject page = new JsonObject();
            JsonArray out = new JsonArray();
            for (int i = (current - 1) * 10; i < Math.min(records.size(), current * 10); i++) out.add(records.get(i));
            page.add("records", out);
            page.addProperty("total", records.size());
            page.addProperty("size", 10);
            page.addProperty("current", current);
            page.addProperty("pages", (records.size() + 9) / 10);
            return Reply.ok(page);
        });

        // Withdraws a record still waiting for its reply (status 4).
        s.on("POST", "mine/complaint/cancel", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            JsonObject record = db.find("complaints", "id", r.param("id", ""));
            if (user == null || record == null || !str(record, "uid").equals(str(user, "uid"))) return Reply.fail(404, "记录不存在");
            if (record.get("status").getAsInt() != 1) return Reply.fail(1, "平台已处理，无法撤销");
            record.addProperty("status", r.intParam("status", 4));
            record.addProperty("updateTime", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            return Reply.ok(null);
        });
    }

    /** The user's promoter account (created unverified on first use). */
    private static JsonObject promoter(Store db, JsonObject user) {
        JsonObject p = db.find("promoters", "userId", str(user, "uid"));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userId", str(user, "uid"));
            p.addProperty("real", false);
            p.addProperty("name", "");
            p.addProperty("idcard", "");
            p.addProperty("countPrice", 0.0);
            p.addProperty("financePrice", 0.0);
            p.addProperty("wechatBound", false);
            db.add("promoters", p);
        }
        return p;
    }

    /** Whether a time falls in the asked date: a month ("yyyy-MM"), up to a day ("yyyy-MM-dd"), or any (""). */
    private static boolean inDate(String time, String date) {
        if (date.isEmpty()) return true;
        if (date.length() == 7) return time.startsWith(date);
        return time.substring(0, Math.min(10, time.length())).compareTo(date) <= 0;
    }

    static void registerPopularize(StandInServer s) {
        Store db = s.store;

        s.on("GET", "popularize/real-name", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject p = promoter(db, user);
            JsonObject bean = new JsonObject();
            bean.addProperty("name", str(p, "name"));
            bean.addProperty("idcard", mask(str(p, "idcard")));
            bean.addProperty("real", p.get("real").getAsBoolean());
            return Reply.ok(bean);
        });

        // Verifies the user's real name: an 18-character ID number whose check digit holds.
        s.on("POST", "popularize/real-name", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String idcard = r.param("idcard", "").trim().toUpperCase(Locale.ROOT);
            String name = r.param("name", "").trim();
            if (name.length() < 2) return Reply.fail(1, "请输入真实姓名");
            if (!validIdCard(idcard)) return Reply.fail(1, "身份证号码有误");
            JsonObject p = promoter(db, user);
            p.addProperty("real", true);
            p.addProperty("name", name);
            p.addProperty("idcard", idcard);
            JsonObject bean = new JsonObject();
            bean.addProperty("name", name);
            bean.addProperty("idcard", mask(idcard));
            bean.addProperty("real", true);
            return Reply.ok(bean);
        });

        s.on("GET", "popularize/finance", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject p = promoter(db, user);
            JsonObject bean = new JsonObject();
            bean.add("countPrice", p.get("countPrice"));
            bean.add("financePrice", p.get("financePrice"));
            return Reply.ok(bean);
        });

        // How many promoted users have completed their first ride (the promotions rewarded).
        s.on("GET", "popularize/promoted-all", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject bean = new JsonObject();
            bean.addProperty("promotedSuccess", db.where("popularizeRecords", p -> str(p, "userId").equals(str(user, "uid"))
                    && p.get("incomeStatus").getAsInt() == 1).size());
            return Reply.ok(bean);
        });

        s.on("GET", "popularize/records", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String date = r.param("date", "");
            List<JsonObject> records = new ArrayList<>(db.where("popularizeRecords", p -> str(p, "userId").equals(str(user, "uid"))
                    && inDate(str(p, "createTime"), date)));
            records.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject bean = new JsonObject();
            bean.add("records", HomeScreensRoutes.page(records, r.intParam("current", 1), 10).get("records"));
            return Reply.ok(bean);
        });

        // The commission earned (type 1) and withdrawn (type 2) in the date (totals in fen, as the
        // detail screen formats them; the records' prices are yuan), and its records.
        s.on("GET", "popularize/income", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String date = r.param("date", "");
            double income = 0, transfer = 0;
            for (JsonObject i : db.where("incomeRecords", i -> str(i, "userId").equals(str(user, "uid")) && inDate(str(i, "time"), date))) {
                if (i.get("type").getAsInt() == 1) income += i.get("price").getAsDouble();
                else transfer += i.get("price").getAsDouble();
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("incomeCount", Math.round(income * 100));
            bean.addProperty("transferCount", Math.round(transfer * 100));
            return Reply.ok(bean);
        });

        s.on("GET", "popularize/income-records", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String date = r.param("date", "");
            List<JsonObject> records = new ArrayList<>(db.where("incomeRecords", i -> str(i, "userId").equals(str(user, "uid"))
                    && inDate(str(i, "time"), date)));
            records.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
            JsonObject bean = new JsonObject();
            bean.add("records", HomeScreensRoutes.page(records, r.intParam("current", 1), 10).get("records"));
            return Reply.ok(bean);
        });

        s.on("GET", "popularize/rules", r -> {
            JsonArray rules = new JsonArray();
            for (JsonObject rule : db.where("popularizeRules", x -> str(x, "type").equals(r.param("type", "")))) {
                JsonObject bean = new JsonObject();
                bean.add("content", rule.get("content"));
                rules.add(bean);
            }
            return Reply.ok(rules);
        });

        s.on("GET", "popularize/wechat/bound", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            return Reply.ok(promoter(db, user).get("wechatBound").getAsBoolean());
        });

        // Binds the WeChat account (from its authorisation code) that withdrawals are paid to.
        s.on("POST", "popularize/wechat/bind", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            if (r.param("wxCode", "").isEmpty()) return Reply.fail(1, "微信授权失败");
            promoter(db, user).addProperty("wechatBound", true);
            return Reply.ok(null);
        });

        // The user's promotion mini program code (a picture address).
        s.on("POST", "popularize/share-code", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            return Reply.ok(s.baseUrl() + "popularize/code/" + str(user, "uid") + ".png");
        });

        // Withdraws commission to the bound WeChat account: more than 0, at most what can be withdrawn.
        s.on("POST", "popularize/withdrawal", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject p = promoter(db, user);
            if (!p.get("wechatBound").getAsBoolean()) return Reply.fail(1, "请先绑定提现账户");
            java.math.BigDecimal price = new java.math.BigDecimal(r.param("price", "0"));
            java.math.BigDecimal left = p.get("financePrice").getAsBigDecimal();
            if (price.signum() <= 0) return Reply.fail(1, "请输入大于0元的提现金额");
            if (price.compareTo(left) > 0) return Reply.fail(1, "可提现佣金不足");
            left = left.subtract(price);
            p.addProperty("financePrice", left);
            JsonObject record = new JsonObject();
            record.addProperty("userId", str(user, "uid"));
            record.addProperty("desc", "佣金提现");
            record.addProperty("price", price);
            record.addProperty("time", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            record.addProperty("finance", left);
            record.addProperty("type", 2);
            record.addProperty("status", 1);
            db.add("incomeRecords", record);
            JsonObject bean = new JsonObject();
            bean.addProperty("promotedSuccess", 0);
            return Reply.ok(bean);
        });
    }

    /** A mainland ID number: 17 digits and a check character by ISO 7064 MOD 11-2. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static String mask(String idcard) {
        return idcard.length() < 8 ? idcard : HomeScreensRoutes.mask(idcard, 4, 4);
    }

    /** A new sign for a wallet step, with an SMS code sent to the user's mobile when [withCode]. */
    private static String issueSign(Store db, JsonObject user, int type, boolean withCode) {
        JsonObject sign = new JsonObject();
        sign.addProperty("sign", UUID.randomUUID().toString());
        sign.addProperty("userId", str(user, "uid"));
        sign.addProperty("verifyType", type);
        sign.addProperty("mobile", str(user, "mobile"));
        sign.addProperty("code", withCode ? String.format("%06d", RANDOM.nextInt(1_000_000)) : "");
        sign.addProperty("verified", type == 0);
        db.add("walletSigns", sign);
        return str(sign, "sign");
    }

    private static JsonObject verifyBean(boolean status, String msg, String data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("status", status);
        bean.addProperty("msg", msg);
        bean.addProperty("data", data);
        return bean;
    }

    private static String str(JsonObject o, String field) {
        return StartRoutes.str(o, field);
    }
}
