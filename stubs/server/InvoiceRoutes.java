// Stand-in for the app's backend: the invoice routes of the home module: the orders that
// can be invoiced (the user's, or those bought offline with a verified mobile), what an invoice of
// them may hold, issuing it (one application, one invoice per title, amounts in fen), the records
// and their detail, sending them by email, reversing ("red") one invoice or all, and the user's
// invoice titles and postal addresses. Data: seed_home.json ("invoiceOrders", "invoiceTitles").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class InvoiceRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The most one invoice may hold (fen). */
    static final int SINGLE_MAX_MONEY = 1_000_000;

    private InvoiceRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // A page of the orders of a business still to be invoiced.
        s.on("POST", "invoice/orders", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            int bizType = r.intParam("bizType", -1);
            List<JsonObject> orders = db.where("invoiceOrders", o -> str(o, "userId").equals(str(user, "uid"))
                    && o.get("bizType").getAsInt() == bizType && o.get("invoiceStatus").getAsInt() == 0);
            return Reply.ok(orderPage(orders, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });

        // Offline orders: a code to the mobile they were bought with, and its check.
        s.on("POST", "invoice/mobile-code", r -> {
            String mobile = r.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) return Reply.fail(1, "请输入正确的手机号");
            JsonObject entry = db.find("invoiceMobileCodes", "mobile", mobile);
            if (entry == null) entry = db.add("invoiceMobileCodes", new JsonObject());
            entry.addProperty("mobile", mobile);
            // The code is only kept under the mobile, where the check route finds it; nothing is
            // sent to the phone in this stub, unlike the real backend, which sends the code to
            // that number.
            entry.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            return Reply.ok("验证码已发送");
        });
        s.on("POST", "invoice/mobile-code/check", r -> {
            JsonObject entry = db.find("invoiceMobileCodes", "mobile", r.param("mobile", ""));
            if (entry == null || !str(entry, "code").equals(r.param("code", ""))) return Reply.fail(1, "验证码错误");
            db.remove("invoiceMobileCodes", entry);
            db.object("session").addProperty("invoiceMobile", str(entry, "mobile"));
            return Reply.ok("验证成功");
        });
        s.on("POST", "invoice/records-by-mobile", r -> {
            String mobile = str(db.object("session"), "invoiceMobile");
            if (mobile.isEmpty()) return Reply.fail(1, "请先验证手机号");
            int bizType = r.intParam("bizType", -1);
            List<JsonObject> orders = db.where("invoiceOrders", o -> str(o, "buyerMobile").equals(mobile)
                    && o.get("bizType").getAsInt() == bizType && o.get("invoiceStatus").getAsInt() == 0);
            return Reply.ok(orderPage(orders, 1, Math.max(r.intParam("pageSize", 14), 1)));
        });

        // What an invoice of the picked orders may hold: one company's orders only.
        s.on("POST", "invoice/order-open-info", r -> {
            List<JsonObject> orders = new ArrayList<>();
            JsonArray nos = r.jsonObject().has("orderNos") ? r.jsonObject().getAsJsonArray("orderNos") : new JsonArray();
            for (JsonElement no : nos) {
                JsonObject o = db.find("invoiceOrders", "orderNo", no.getAsString());
                if (o == null || o.get("invoiceStatus").getAsInt() != 0) return Reply.fail(1, "订单" + no.getAsString() + "不可开票");
                orders.add(o);
            }
            if (orders.isEmpty()) return Reply.fail(1, "请选择开票订单");
            if (orders.stream().map(o -> str(o, "openInvoiceCompany")).distinct().count() > 1) return Reply.fail(1, "非同一公司需要分开勾选开具发票");
            int total = 0;
            for (JsonObject o : orders) total += o.get("totalMoney").getAsInt();
            return Reply.ok(openInfo(orders, money("", total, orders.size(), 0, 0)));
        });

        // What an application may still hold (the rest of its amount).
        s.on("POST", "invoice/main-open-info", r -> {
            JsonObject app = db.find("invoiceApplications", "mainOrderNo", r.param("mainOrderNo", ""));
            if (app == null) return Reply.fail(404, "开票记录不存在");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement o : app.getAsJsonArray("invoiceOrderList")) orders.add(db.find("invoiceOrders", "orderNo", str(o.getAsJsonObject(), "orderNo")));
            return Reply.ok(openInfo(orders, app.getAsJsonArray("moneyList").get(0).getAsJsonObject()));
        });

        // Issues the invoices of the orders: one per title, adding up to the orders' amount.
        s.on("POST", "invoice/blue", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            List<JsonObject> orders = new ArrayList<>();
            int total = 0;
            for (JsonElement no : in.getAsJsonArray("orderNoList")) {
                JsonObject o = db.find("invoiceOrders", "orderNo", no.getAsString());
                if (o == null || o.get("invoiceStatus").getAsInt() != 0) return Reply.fail(1, "订单已开票或不存在");
                orders.add(o);
                total += o.get("totalMoney").getAsInt();
            }
            if (str(in, "receiverEmail").isEmpty()) return Reply.fail(1, "请输入电子邮箱地址");
            String now = now();
            JsonObject app = new JsonObject();
            app.addProperty("userId", str(user, "uid"));
            app.addProperty("invoiceMainId", "im" + db.newId());
            app.addProperty("mainOrderNo", "IV" + db.newId());
            app.addProperty("bizType", in.get("bizType").getAsInt());
            app.addProperty("memberId", str(user, "uid"));
            app.addProperty("invoiceAttribute", in.get("invoiceAttribute").getAsInt());
            app.addProperty("invoiceAttributeName", in.get("invoiceAttribute").getAsInt() == 2 ? "纸质发票" : "电子发票");
            app.addProperty("email", str(in, "receiverEmail"));
            app.addProperty("createTime", now);
            app.addProperty("updateTime", now);
            app.addProperty("payStatus", 0);
            app.addProperty("payStatusName", "无需支付");
            JsonArray orderList = new JsonArray();
            for (JsonObject o : orders) {
                JsonObject io = new JsonObject();
                io.addProperty("invoiceOrderId", "io" + db.newId());
                io.addProperty("mainOrderNo", str(app, "mainOrderNo"));
                io.addProperty("orderNo", str(o, "orderNo"));
                io.addProperty("orderName", str(o, "orderName"));
                io.addProperty("orderTime", str(o, "orderTime"));
                orderList.add(io);
            }
            app.add("invoiceOrderList", orderList);
            app.add("invoiceItemList", new JsonArray());
            JsonArray moneyList = new JsonArray();
            moneyList.add(money(str(app, "mainOrderNo"), total, orders.size(), 0, 0));
            app.add("moneyList", moneyList);
            String error = issue(db, app, in.getAsJsonArray("invoiceCustomerList"), in.get("invoiceClass").getAsInt());
            if (error != null) return Reply.fail(1, error);
            for (JsonObject o : orders) o.addProperty("invoiceStatus", 1);
            db.add("invoiceApplications", app);
            return Reply.ok("开票申请已提交");
        });

        // More invoices for an application with some of its amount left.
        s.on("POST", "invoice/blue-item", r -> {
            JsonObject in = r.jsonObject();
            JsonObject app = db.find("invoiceApplications", "mainOrderNo", str(in, "mainOrderNo"));
            if (app == null) return Reply.fail(404, "开票记录不存在");
            String error = issue(db, app, in.getAsJsonArray("invoiceCustomerList"), in.get("invoiceClass").getAsInt());
            return error == null ? Reply.ok("开票申请已提交") : Reply.fail(1, error);
        });

        s.on("POST", "invoice/records", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String biz = r.param("bizType");
            List<JsonObject> apps = new ArrayList<>(db.where("invoiceApplications", a -> str(a, "userId").equals(str(user, "uid"))
                    && (biz == null || str(a, "bizType").equals(biz))));
            apps.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            int current = r.intParam("pageNum", 1);
            int size = r.intParam("pageSize", 10);
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(apps.size(), current * size); i++) records.add(record(apps.get(i)));
            JsonObject bean = new JsonObject();
            bean.add("records", records);
            bean.addProperty("total", apps.size());
            bean.addProperty("size", size);
            bean.addProperty("current", current);
            return Reply.ok(bean);
        });

        s.on("POST", "invoice/detail", r -> {
            JsonObject app = db.find("invoiceApplications", "mainOrderNo", r.param("mainOrderNo", ""));
            return app == null ? Reply.fail(404, "开票记录不存在") : Reply.ok(record(app));
        });

        s.on("POST", "invoice/email", r -> {
            JsonObject app = db.find("invoiceApplications", "mainOrderNo", r.param("mainOrderNo", ""));
            if (app == null) return Reply.fail(404, "开票记录不存在");
            JsonObject mail = new JsonObject();
            mail.addProperty("mainOrderNo", str(app, "mainOrderNo"));
            mail.addProperty("email", r.param("email", ""));
            // The address is only recorded in "invoiceEmails"; no mail goes out in this stub,
            // unlike the real backend, which mails the invoices to it.
            db.add("invoiceEmails", mail);
            return Reply.ok("已发送至邮箱");
        });

        // Reverses one issued invoice; its amount may be invoiced again.
        s.on("POST", "invoice/red", r -> {
            for (JsonObject app : db.where("invoiceApplications", a -> true)) {
                for (JsonElement e : app.getAsJsonArray("invoiceItemList")) {
                    JsonObject item = e.getAsJsonObject();
                    if (str(item, "serialNo").equals(r.param("serialNo", ""))) {
                        if (item.get("status").getAsInt() != 2) return Reply.fail(1, "该发票不可红冲");
                        red(app, item);
                        return Reply.ok("红冲申请已提交");
                    }
                }
            }
            return Reply.fail(404, "发票不存在");
        });

        // Reverses every issued invoice of an application.
        s.on("POST", "invoice/red-batch", r -> {
            JsonObject app = db.find("invoiceApplications", "mainOrderNo", r.param("mainOrderNo", ""));
            if (app == null) return Reply.fail(404, "开票记录不存在");
            for (JsonElement e : app.getAsJsonArray("invoiceItemList")) {
                if (e.getAsJsonObject().get("status").getAsInt() == 2) red(app, e.getAsJsonObject());
            }
            return Reply.ok("红冲申请已提交");
        });

        // The user's invoice titles, the default first.
        s.on("GET", "invoice/customers", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonArray out = new JsonArray();
            db.where("invoiceTitles", t -> str(t, "memberId").equals(str(user, "uid"))).stream()
                    .sorted((a, b) -> b.get("isDefault").getAsInt() - a.get("isDefault").getAsInt()).forEach(out::add);
            return Reply.ok(out);
        });

        // Adds a title (no id) or changes one; a new default leaves the others not default.
        s.on("POST", "invoice/customer", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            if (str(in, "customerName").trim().isEmpty()) return Reply.fail(1, "请输入发票抬头");
            int type = in.get("customerType").getAsInt();
            if (type != 3 && str(in, "taxNo").isEmpty()) return Reply.fail(1, type == 1 ? "请输入证件号码" : "请填写纳税人识别号");
            JsonObject title = str(in, "customerId").isEmpty() ? null : db.find("invoiceTitles", "customerId", str(in, "customerId"));
            if (title == null) {
                title = new JsonObject();
                title.addProperty("customerId", "ic" + db.newId());
                title.addProperty("memberId", str(user, "uid"));
                title.addProperty("createTime", now());
                db.add("invoiceTitles", title);
            }
            for (String f : new String[] {"customerType", "customerName", "taxNo", "address", "phone", "bankName", "bankAccount", "email", "isDefault"}) {
                title.add(f, in.has(f) ? in.get(f) : null);
            }
            if (in.get("isDefault").getAsInt() == 1) {
                for (JsonObject other : db.where("invoiceTitles", t -> str(t, "memberId").equals(str(user, "uid")))) {
                    if (other != title) other.addProperty("isDefault", 0);
                }
            }
            return Reply.ok("保存成功");
        });

        s.on("POST", "invoice/customer/delete", r -> {
            JsonObject title = db.find("invoiceTitles", "customerId", r.param("contactId", ""));
            if (title == null) return Reply.fail(404, "发票抬头不存在");
            db.remove("invoiceTitles", title);
            return Reply.ok("已删除");
        });

        s.on("GET", "invoice/consignees", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonArray out = new JsonArray();
            db.where("invoiceConsignees", c -> str(c, "memberId").equals(str(user, "uid"))).forEach(out::add);
            return Reply.ok(out);
        });

        s.on("POST", "invoice/consignee", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            JsonObject c = str(in, "consigneeId").isEmpty() ? null : db.find("invoiceConsignees", "consigneeId", str(in, "consigneeId"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("consigneeId", "cs" + db.newId());
                c.addProperty("memberId", str(user, "uid"));
                c.addProperty("isDefault", 0);
                db.add("invoiceConsignees", c);
            }
            for (String f : new String[] {"userName", "userMobile", "province", "city", "district", "address"}) c.add(f, in.get(f));
            return Reply.ok("保存成功");
        });

        s.on("POST", "invoice/consignee/delete", r -> {
            JsonObject c = db.find("invoiceConsignees", "consigneeId", r.param("contactId", ""));
            if (c == null) return Reply.fail(404, "地址不存在");
            db.remove("invoiceConsignees", c);
            return Reply.ok("已删除");
        });
    }

    /** Issues one invoice per title of the application, within what it has left; an error text, or null. */
    private static String issue(Store db, JsonObject app, JsonArray customers, int invoiceClass) {
        JsonObject money = app.getAsJsonArray("moneyList").get(0).getAsJsonObject();
        int left = money.get("totalMoney").getAsInt() - money.get("didMoney").getAsInt();
        int sum = 0;
        for (JsonElement e : customers) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "customerName").isEmpty()) return "请补全发票抬头";
            int price = c.get("totalPrice").getAsInt();
            if (price <= 0) return "发票金额需大于0";
            if (price > SINGLE_MAX_MONEY) return "单张发票金额超出上限";
            sum += price;
        }
        if (sum != left) return "开票金额需等于可开票金额" + BigDecimal.valueOf(left, 2).toPlainString() + "元";
        for (JsonElement e : customers) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("invoiceItemId", "ii" + db.newId());
            item.addProperty("mainOrderNo", str(app, "mainOrderNo"));
            item.addProperty("serialNo", "SN" + db.newId());
            item.addProperty("buyerName", str(c, "customerName"));
            item.addProperty("buyerTaxNo", str(c, "taxNo"));
            item.addProperty("buyerPhone", str(c, "phone"));
            item.addProperty("buyerAddress", str(c, "address"));
            item.addProperty("buyerBank", str(c, "bankName"));
            item.addProperty("buyerBankAccount", str(c, "bankAccount"));
            item.addProperty("invoiceMoney", BigDecimal.valueOf(c.get("totalPrice").getAsInt(), 2).toPlainString());
            item.addProperty("remark", str(c, "remark"));
            item.addProperty("status", 2);
            item.addProperty("statusName", "已开票");
            item.addProperty("invoiceCode", String.format("%012d", RANDOM.nextInt(1_000_000_000)));
            item.addProperty("invoiceNo", String.format("%08d", RANDOM.nextInt(100_000_000)));
            item.addProperty("invoiceDate", now());
            item.addProperty("openInvoiceCompany", "");
            item.addProperty("isRedBtn", true);
            item.addProperty("invoiceClass", invoiceClass);
            item.addProperty("invoiceClassName", str(money, "invoiceClassName"));
            item.add("passengerList", c.get("passengerList"));
            app.getAsJsonArray("invoiceItemList").add(item);
        }
        money.addProperty("didMoney", money.get("didMoney").getAsInt() + sum);
        money.addProperty("didNum", money.get("didNum").getAsInt() + customers.size());
        app.addProperty("updateTime", now());
        return null;
    }

    private static void red(JsonObject app, JsonObject item) {
        item.addProperty("status", 3);
        item.addProperty("statusName", "已红冲");
        item.addProperty("isRedBtn", false);
        JsonObject money = app.getAsJsonArray("moneyList").get(0).getAsJsonObject();
        int price = new BigDecimal(str(item, "invoiceMoney")).movePointRight(2).intValue();
        money.addProperty("didMoney", money.get("didMoney").getAsInt() - price);
        money.addProperty("didNum", money.get("didNum").getAsInt() - 1);
    }

    /** An application as the app's InvoiceRecord, its buttons from its state. */
    private static JsonObject record(JsonObject app) {
        JsonObject out = app.deepCopy();
        JsonObject money = app.getAsJsonArray("moneyList").get(0).getAsJsonObject();
        int did = money.get("didMoney").getAsInt();
        boolean anyIssued = false;
        for (JsonElement e : app.getAsJsonArray("invoiceItemList")) anyIssued |= e.getAsJsonObject().get("status").getAsInt() == 2;
        out.addProperty("didMoney", did);
        out.addProperty("status", anyIssued ? 2 : 3);
        out.addProperty("statusName", anyIssued ? "已开票" : "已红冲");
        out.addProperty("isAddInvoiceBtn", did < money.get("totalMoney").getAsInt());
        out.addProperty("isSendEmailBtn", anyIssued);
        out.addProperty("isRedBtn", anyIssued);
        out.addProperty("showBatchRedBtn", anyIssued);
        return out;
    }

    private static JsonObject money(String mainOrderNo, int total, int num, int did, int didNum) {
        JsonObject m = new JsonObject();
        m.addProperty("invoiceOrderId", "");
        m.addProperty("mainOrderNo", mainOrderNo);
        m.addProperty("invoiceClass", 1);
        m.addProperty("invoiceClassName", "客运服务费");
        m.addProperty("invoiceConfigId", 1);
        m.addProperty("totalMoney", total);
        m.addProperty("totalNum", num);
        m.addProperty("didMoney", did);
        m.addProperty("didNum", didNum);
        m.addProperty("seatMinAmount", 0);
        return m;
    }

    private static JsonObject openInfo(List<JsonObject> orders, JsonObject money) {
        JsonObject info = new JsonObject();
        JsonArray mode = new JsonArray();
        mode.add("1");
        info.add("mode", mode);
        info.addProperty("singleMaxMoney", SINGLE_MAX_MONEY);
        JsonArray list = new JsonArray();
        StringBuilder remark = new StringBuilder();
        for (JsonObject o : orders) {
            list.add(o);
            remark.append(str(o, "orderTime")).append(' ').append(str(o, "startAddress")).append('-').append(str(o, "endAddress")).append(';');
        }
        info.add("orderList", list);
        JsonArray moneyList = new JsonArray();
        moneyList.add(money);
        info.add("moneyList", moneyList);
        info.addProperty("remark", remark.toString());
        info.addProperty("remarkUpdate", true);
        info.addProperty("seatMinAmount", 0);
        info.addProperty("invoiceZtInfo", "");
        info.addProperty("addressAndPhone", "");
        info.addProperty("bankAccount", "");
        return info;
    }

    private static JsonObject orderPage(List<JsonObject> orders, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(orders.size(), current * size); i++) records.add(orders.get(i));
        JsonObject bean = new JsonObject();
        bean.add("records", records);
        bean.addProperty("total", orders.size());
        bean.addProperty("size", size);
        bean.addProperty("current", current);
        return bean;
    }

    private static String now() {
        return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
    }

    private static String str(JsonObject o, String field) {
        return StartRoutes.str(o, field);
    }
}
